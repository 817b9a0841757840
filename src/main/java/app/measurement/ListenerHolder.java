/*
 * Holds one mutable listener slot together with the HandlerComponent that owns it.
 */
package app.measurement;

public final class ListenerHolder {
    public BackgroundEventRunnable listener;
    public final HandlerComponent owner;

    public ListenerHolder(HandlerComponent handlerComponent) {
        this.owner = handlerComponent;
    }
}
