package unnamed;

/**
 * Has no members, so its instances differ only by identity.
 */
public final class mmMnnnmmn {
}
