package unnamed;

/** A pager as the tab layout drives it: the page shown, and a move from one page to another. */
public interface PagerBridge {
    int getCurrentItem();

    /**
     * Moves between pages and says whether the move came from the user or a tab.
     */
    void setCurrentItem(int from, int to, boolean fromUser, boolean fromTab);
}
