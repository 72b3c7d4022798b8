package de.renvivex.mvplib.presenter;

/**
 * Marker for interfaces whose methods are sent as events through an {@link MVPEventEmitter}.
 */
public interface MVPEvents {
}
