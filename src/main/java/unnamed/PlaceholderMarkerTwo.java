/*
 * Empty final class; nothing in it beyond its type declaration.
 */
package unnamed;

public final class PlaceholderMarkerTwo {
}
