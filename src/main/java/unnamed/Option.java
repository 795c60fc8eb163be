package unnamed;

/** A reader option that can be turned on or off. */
public enum Option {
}
