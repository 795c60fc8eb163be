package unnamed;

/**
 * Abstract and without members, so subclasses supply all behaviour.
 */
public abstract class ResourceBase {
}
