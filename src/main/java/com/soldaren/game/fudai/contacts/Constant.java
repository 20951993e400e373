/*
 * Holds two key strings and a book table whose FIGURES rows line up with BOOKS by index.
 */
package com.soldaren.game.fudai.contacts;

public final class Constant {
    public static final String BOOK_NAME = "book_name";
    public static final String FIGURE_NAME = "figure_name";
    public static final String[] BOOKS = {"111", "222", "333", "444"};
    /**
     * Rows differ in length: row 2 has five labels, the others four.
     */
    public static final String[][] FIGURES = {
            {"aaa", "bbb", "ccc", "ddd",},
            {"www", "xxx", "ccc", "qqq",},
            {"zzz", "bnm", "ooo", "rrt", "eer"},
            {"dfg", "hjk", "rrf", "yyu"}};
}
