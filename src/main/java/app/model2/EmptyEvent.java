package app.model2;

/**
 * An Event carrying ze.r_2.a, handled once through consume.
 */
public final class EmptyEvent extends Event<ze.r_2> {
    public EmptyEvent() {
        super(ze.r_2.a);
    }
}
