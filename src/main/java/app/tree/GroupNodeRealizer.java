/*
 * Realizer for group nodes that stores the collapsed state, the size to use when collapsed, the
 * content insets and the label insets as separate doubles. When the configuration has an updater,
 * inset changes, bounds unions and bounds queries on a selected realizer run it to recompute the
 * node. The fields are serialized after a version byte 0 in a fixed order. Package-static
 * accessors let other classes read the frame and write insets or autoLayout directly, without
 * triggering the updater.
 */
package app.tree;

import app.geom.Spacing;
import T.io.FormatException;
import app.canvas.GenericNodeRealizer;
import app.canvas.ConfigRegistry;
import app.canvas.NodeRealizer;
import app.canvas.NodeSizeProvider;
import app.canvas.RealizerConfiguration;

import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/**
 * A realizer for group nodes that can be collapsed and that keeps insets
 * for its content and for its label.
 */
public class GroupNodeRealizer extends GenericNodeRealizer
        implements GroupInsetsAccessor
{
    private boolean autoLayout = true;
    /**
     * Changed through setCollapsed, or assigned directly by read.
     */
    private boolean collapsed;
    /**
     * Set to true by setCollapsed and unionBounds. While it is true, every getBounds call reruns
     * the updater and repaints.
     */
    private boolean selected;

    /**
     * The frame size that setCollapsed applies when collapsing; it defaults to 100 by 80.
     */
    private double groupWidth = 100;
    private double groupHeight = 80;

    /**
     * Content insets start at zero, while label insets start at 15 on each side.
     */
    private double insetLeft;
    private double insetRight;
    private double insetTop;
    private double insetBottom;

    private double labelLeft = 15;
    private double labelRight = 15;
    private double labelTop = 15;
    private double labelBottom = 15;

    /**
     * Re-entrance guard: if the updater calls back into unionBounds, the updater is not started a
     * second time.
     */
    private boolean updating;
    /**
     * Created lazily by getGroupHandle and discarded once the updater is gone.
     */
    private GroupRealizerHandle handleCache ;

    /**
     * Initializing constructor.
     */
    public GroupNodeRealizer()
    {
        super();
        setAutoLayout( true );
    }

    /**
     * Initializing constructor.
     */
    public GroupNodeRealizer( NodeRealizer r )
    {
        super(r);
        // Only another GroupNodeRealizer contributes the group fields; any other source leaves the
        // defaults set by the field initializers.
        if ( r instanceof GroupNodeRealizer )
        {
            GroupNodeRealizer group = (GroupNodeRealizer) r;
            copyValues( group );
        }
    }

    /**
     * autoLayout is set to false first, so a non-group source leaves it false. Width and height
     * are copied before setCollapsed, so a collapsing copy frames itself to the copied size.
     * Example: a collapsed source with groupWidth 120 makes this realizer 120 wide, or the proxy
     * width if that is larger. The inset setters may run the updater during the copy.
     */
    protected void copyValues( GenericNodeRealizer r )
    {
        setAutoLayout( false );
        super.copyValues( r );
        if ( r instanceof GroupNodeRealizer )
        {
            GroupNodeRealizer group = (GroupNodeRealizer) r;
            setInsetsValue(group.getInsetsValue());
            setLabelInsets(group.getLabelInsetsValue());
            setGroupWidth(group.getGroupWidth());
            setGroupHeight(group.getGroupHeight());
            setCollapsed(group.isCollapsed());
            setAutoLayout(group.isAutoLayout());
        }
    }

    /**
     * Maps each configuration interface class to a provider. The layout, style and content classes
     * get the NodeConfigProvider, and the base, port, handle and updater classes get the
     * BaseConfigProvider. Each Class object is loaded on first use and then cached in a static
     * field.
     */
    public static Map createClassMap() {
        final Map classMap = GenericNodeRealizer.getClassMapFactory().createEmptyMap();

        final ConfigRegistry config = new ConfigRegistry();
        BaseConfigProvider bcp = new BaseConfigProvider( config );
        NodeConfigProvider dncp = new NodeConfigProvider();
        classMap.put( nodeLayoutProviderClass == null ? (nodeLayoutProviderClass = loadClass("app.tree.NodeLayoutProvider")) : nodeLayoutProviderClass, dncp );
        classMap.put( styleConfigClass == null ? (styleConfigClass = loadClass("app.canvas.StyleConfig")) : styleConfigClass, dncp );
        classMap.put( contentConfigClass == null ? (contentConfigClass = loadClass("app.canvas.ContentConfig")) : contentConfigClass, dncp );
        classMap.put( baseConfigClass == null ? (baseConfigClass = loadClass("app.canvas.BaseConfig")) : baseConfigClass, bcp );
        classMap.put( portConfigClass == null ? (portConfigClass = loadClass("app.canvas.PortConfig")) : portConfigClass, bcp );
        classMap.put( handleFactoryClass == null ? (handleFactoryClass = loadClass("app.canvas.HandleFactory")) : handleFactoryClass, bcp );
        classMap.put( realizerUpdaterClass == null ? (realizerUpdaterClass = loadClass("app.canvas.RealizerUpdater")) : realizerUpdaterClass, bcp );
        return classMap;
    }

    public void unionBounds( Rectangle2D rectangle2D )
    {
        if (updating){
            return;
        }
        if( configuration.updater != null )
        {
            // The realizer is marked selected, so later getBounds calls also run the updater.
            setSelected( true );
            try
            {
                updating = true;
                configuration.updater.update( this );
            }
            finally
            {
                // The finally block resets the guard even when the updater throws, so later unions
                // still update.
                updating = false;
            }
        }
        super.unionBounds( rectangle2D );
    }

    public boolean isAutoLayout()
    {
        return autoLayout;
    }

    public void setAutoLayout( boolean autoLayout )
    {
        this.autoLayout = autoLayout;
    }

    public boolean isCollapsed()
    {
        return collapsed;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected( boolean selected )
    {
        this.selected = selected;
    }

    public double getGroupWidth()
    {
        return groupWidth;
    }

    public void setGroupWidth( double groupWidth )
    {
        this.groupWidth = groupWidth;
    }

    public double getGroupHeight()
    {
        return groupHeight;
    }

    public void setGroupHeight( double groupHeight )
    {
        this.groupHeight = groupHeight;
    }

    public NodeRealizer createCopy( NodeRealizer r )
    {
        return new GroupNodeRealizer( r );
    }

    /**
     * Does nothing if the state is unchanged. Collapsing first raises the stored size to at least
     * the proxy size, then sets the frame to it. Example: stored 100x80 with proxy 150x60 gives a
     * 150x80 frame. Expanding does not move the frame; it saves the current frame size as the
     * stored size.
     */
    public void setCollapsed( boolean c )
    {
        if( collapsed != c )
        {
            collapsed = c;
            if( collapsed )
            {
                NodeSizeProvider sizeProvider = getSizeProvider();
                if( sizeProvider != null )
                {
                    double w = sizeProvider.getProxySize().getWidth();
                    double h = sizeProvider.getProxySize().getHeight();
                    if( groupWidth < w ) {
                        groupWidth = w;
                    }
                    if( groupHeight < h ) {
                        groupHeight = h;
                    }
                }
                // x and y are the inherited frame position, so the node keeps its top-left corner
                // while being resized.
                super.setFrame( x, y, groupWidth, groupHeight );
                if( GraphTree.SUPPRESS_FLAG != 0 ) {
                    groupWidth = width;
                    groupHeight = height;
                }
            }
            else
            {
                groupWidth = width;
                groupHeight = height;
            }
            setSelected( true );
            repaint();
        }
    }

    /**
     * Runs the updater and repaints on every call while the realizer is selected, before returning
     * the inherited bounds.
     */
    public Rectangle2D.Double getBounds()
    {
        if( isSelected() && configuration.updater != null ) {
            configuration.updater.update( this );
            repaint();
        }
        return super.getBounds();
    }

    /**
     * A new Spacing is built from the four doubles on each call, so changing the result does not
     * change this realizer.
     */
    public Spacing getInsetsValue()
    {
        return new Spacing( insetLeft, insetTop, insetRight, insetBottom );
    }

    public Spacing getLabelInsetsValue() {
        return new Spacing(labelLeft,labelTop,labelRight,labelBottom);
    }

    public static GraphListener createDefaultGroupLayouter()
    {
        return new GroupSizeUpdater();
    }

    public GroupNodeHandle getGroupHandle() {
        // While a group updater exists, the group handle is a cached GroupRealizerHandle.
        // Otherwise the inherited one is used and the cache is discarded.
        if (configuration.updater != null){
            if (handleCache == null){
                handleCache = new GroupRealizerHandle(this);
            }
            return handleCache;
        } else {
            handleCache = null;
            return super.getGroupHandle();
        }
    }

    /**
     * Despite its name, this sets the label insets. setInsetsFrom and setInsetsValue are the ones
     * that set the content insets.
     */
    public void setInsets(Insets insets){
        setLabelInsets(new Spacing(insets));
    }

    /**
     * The fields are stored first, then the updater, if any, recomputes with the new values.
     */
    public void setLabelInsets(Spacing labelInsets)
    {
        labelRight = labelInsets.right;
        labelLeft = labelInsets.left;
        labelTop = labelInsets.top;
        labelBottom = labelInsets.bottom;
        if( configuration.updater != null ) {
            configuration.updater.update( this );
        }
    }

    public void setInsetsFrom(Insets insets) {
        setInsetsValue(new Spacing(insets) );
    }

    public void setInsetsValue(Spacing insets) {
        insetLeft = insets.left;
        insetRight = insets.right;
        insetBottom = insets.bottom;
        insetTop = insets.top;
        if( configuration.updater != null ) {
            configuration.updater.update( this );
        }
    }

    /**
     * Accepts only version 0, reading the fields in the exact order that write uses. Any other
     * version byte ends in FormatException. Fields are assigned directly, so neither the updater
     * nor setCollapsed's resizing runs.
     */
    public void read( ObjectInputStream in )
            throws IOException, ClassNotFoundException
    {
        byte ver = in.readByte();
        switch( ver )
        {
            case 0:
                super.read( in );
                autoLayout = in.readBoolean();
                groupHeight = in.readDouble();
                groupWidth = in.readDouble();
                insetRight = in.readDouble();
                insetTop = in.readDouble();
                insetLeft = in.readDouble();
                insetBottom = in.readDouble();
                labelRight = in.readDouble();
                labelTop = in.readDouble();
                labelLeft = in.readDouble();
                labelBottom = in.readDouble();
                collapsed = in.readBoolean();
                if( GraphTree.SUPPRESS_FLAG != 0 ) {
                    break;
                }
                return;

            default:
                break;
        }
        throw new FormatException();
    }

    public void write( ObjectOutputStream out ) throws IOException
    {
        // The field order after the version byte must stay in step with read, which has no
        // per-field markers.
        out.writeByte( 0x00 ); //version
        super.write( out );
        out.writeBoolean( autoLayout );
        out.writeDouble( groupHeight );
        out.writeDouble( groupWidth );
        out.writeDouble( insetRight );
        out.writeDouble( insetTop );
        out.writeDouble( insetLeft );
        out.writeDouble( insetBottom );
        out.writeDouble( labelRight );
        out.writeDouble( labelTop );
        out.writeDouble( labelLeft );
        out.writeDouble( labelBottom );
        out.writeBoolean( collapsed );
    }


    /**
     * Caches filled lazily by createClassMap; each one stays null until its class is first needed.
     */
    static Class nodeLayoutProviderClass;
    static Class styleConfigClass;
    static Class contentConfigClass;
    static Class baseConfigClass;
    static Class portConfigClass;
    static Class handleFactoryClass;
    static Class realizerUpdaterClass;

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
     * createClassMap needs no throws clause.
     */
    static Class loadClass(final String className){
        try{
            return Class.forName(className);
        }catch (ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // accessors for the other classes of this package

    static boolean autoLayoutOf( GroupNodeRealizer realizer )
    {
        return realizer.autoLayout;
    }

    static RealizerConfiguration contextOf( GroupNodeRealizer realizer )
    {
        return realizer.configuration;
    }

    /**
     * Writes the field directly and returns the value. Unlike setInsetsValue, it does not run the
     * updater.
     */
    static double setInsetBottomOf( GroupNodeRealizer realizer, double value )
    {
        realizer.insetBottom = value;
        return value;
    }

    static double xOf( GroupNodeRealizer realizer )
    {
        return realizer.x;
    }

    static double widthOf( GroupNodeRealizer realizer )
    {
        return realizer.width;
    }

    /**
     * xOf, readX, fetchX and getXOf all return the same inherited x. The y, width and height
     * accessors are duplicated in the same way.
     */
    static double readX( GroupNodeRealizer realizer )
    {
        return realizer.x;
    }

    static double readWidth( GroupNodeRealizer realizer )
    {
        return realizer.width;
    }

    static double setInsetLeftOf( GroupNodeRealizer realizer, double value )
    {
        realizer.insetLeft = value;
        return value;
    }

    static double yOf( GroupNodeRealizer realizer )
    {
        return realizer.y;
    }

    static double readY( GroupNodeRealizer realizer )
    {
        return realizer.y;
    }

    static double setInsetRightOf( GroupNodeRealizer realizer, double value )
    {
        realizer.insetRight = value;
        return value;
    }

    static double fetchY( GroupNodeRealizer realizer )
    {
        return realizer.y;
    }

    static double heightOf( GroupNodeRealizer realizer )
    {
        return realizer.height;
    }

    static double getYOf( GroupNodeRealizer realizer )
    {
        return realizer.y;
    }

    static double readHeight( GroupNodeRealizer realizer )
    {
        return realizer.height;
    }

    static double setInsetTopOf( GroupNodeRealizer realizer, double value )
    {
        realizer.insetTop = value;
        return value;
    }

    static double fetchX( GroupNodeRealizer realizer )
    {
        return realizer.x;
    }

    static double getXOf( GroupNodeRealizer realizer )
    {
        return realizer.x;
    }

    /**
     * Sets the flag directly, just as setAutoLayout does.
     */
    static boolean setAutoLayoutOf( GroupNodeRealizer realizer, boolean value )
    {
        realizer.autoLayout = value;
        return value;
    }

    static RealizerConfiguration readContext( GroupNodeRealizer realizer )
    {
        return realizer.configuration;
    }

    static RealizerConfiguration fetchContext( GroupNodeRealizer realizer )
    {
        return realizer.configuration;
    }
}
