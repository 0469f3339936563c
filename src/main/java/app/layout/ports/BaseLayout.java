package app.layout.ports;

/**
 * A layout step. Its delegate, if any, is the step that runs before it.
 */
public abstract class BaseLayout {
    private BaseLayout delegate;

    public BaseLayout getDelegate() {
        return delegate;
    }

    public void setDelegate(BaseLayout delegate) {
        this.delegate = delegate;
    }

    /**
     * Accepts every graph unless a subclass says otherwise.
     */
    public boolean canLayout(LayoutGraph graph) {
        return true;
    }

    /**
     * A subclass runs its delegate first, if there is one, as FinalLayout does.
     */
    public abstract void doLayout(LayoutGraph graph);
}
