package app.canvas;

/**
 * Gates the constructors that only this library may call.
 */
public final class ConstructorToken {
    /**
     * This is package-private, so only code in app.canvas can make a token.
     */
    ConstructorToken() {
    }
}
