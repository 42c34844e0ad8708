package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit (io.fabric.sdk.android, not served by any registry): the base of the
 * kits handed to {@link Fabric#with}. It holds nothing.
 */
public abstract class Kit {
}
