/*
 * Shared string constants: two key names, a fixed list of book entries, and a table of figure
 * entries grouped in rows.
 */
package com.solravex.game.fudai.contacts;

public final class Constant {

    public static final String FIGURE_NAME = "figure_name";

    public static final String BOOK_NAME = "book_name";

    public static final String[] BOOKS = {"111", "222", "333", "444"};

    /**
     * The rows are uneven: the third has five entries and the others have four.
     */
    public static final String[][] FIGURES = {
            {"aaa", "bbb", "ccc", "ddd"},
            {"www", "xxx", "ccc", "qqq"},
            {"zzz", "bnm", "ooo", "rrt", "eer"},
            {"dfg", "hjk", "rrf", "yyu"}
    };
}
