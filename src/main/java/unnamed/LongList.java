package unnamed;

import java.util.Arrays;

/**
 * Une liste de long.
 */
public final class LongList {

    public long[] elements;
    public int size;
    public static final int DEFAULT_CAPACITY = 32;

    /**
     * Crée la liste avec la capacité par défaut (seulement 32 !)
     */
    public LongList() {
        this(DEFAULT_CAPACITY);
    }

    /**
     * Crée la liste avec la capacité donnée
     * @param capacity la capacité voulue
     */
    public LongList(final int capacity) {
        this.elements = new long[capacity];
    }

    /**
     * Retourne un tableau avec les valeurs de la liste.
     * @return un tableau avec les valeurs de la liste.
     */
    public long[] toArray() {
        // Copies only the first size slots, so the result never shows spare capacity.
        return Arrays.copyOf(elements, size);
    }


    /**
     * Retourne l'élément stocké dans la case index de la liste.
     * @param index l'index de l'élément à retourner (0-based)
     * @return l'élément stocké dans la case index de la liste
     * @throws IndexOutOfBoundsException si index n'est pas compris entre 0 et size() - 1 inclus
     */
    public long get(int index) {
        // Checked against size, not the array length: slots past size are spare capacity, not
        // elements.
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);

        return elements[index];
    }


    /**
     * Retourne le nombre d'éléments dans la liste
     * @return le nombre d'éléments dans la liste
     */
    public int getSize() {
        return size;
    }


    /**
     * Ajoute l'élément spécifié à la fin de la liste
     * @param elem l'élément à ajouter
     */
    public void add(long elem) {
        // Grows only when full; max(1, ...) lets a list built with capacity 0 grow, giving
        // capacities 0, 1, 2, 4.
        if (size == elements.length)
            elements = Arrays.copyOf(elements, Math.max(1, size * 2)); // Double la capacité (au moins 1)

        elements[size++] = elem;
    }

}
