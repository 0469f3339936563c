/*
 * Accessors for a group realizer's collapsed state and its content and label insets, used by
 * GroupSizeUpdater.
 */
package app.tree;

import app.geom.Spacing;

public interface GroupInsetsAccessor
{
    boolean isCollapsed();

    void setCollapsed( boolean collapsed );

    void setLabelInsets( Spacing labelInsets );

    Spacing getLabelInsetsValue();

    void setInsetsValue( Spacing insetsValue );

    Spacing getInsetsValue();
}
