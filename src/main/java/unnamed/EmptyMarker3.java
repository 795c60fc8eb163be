package unnamed;

/**
 * Classe marqueur vide.
 */
public final class EmptyMarker3 {

}
