// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), not served: written from this app's callers.
package me.yokeyword.indexablerv;

/** An item of an IndexableAdapter; the text it is indexed by (its first letter, or pinyin initial). */
public interface IndexableEntity {
    String getFieldIndexBy();
}
