/*
 * Holds fixed keys and sample lists. BOOKS has four entries and FIGURES has four rows; the third
 * row has five names and the others have four.
 */
package com.renvalor.game.fudai.contacts;

public final class Constant {

    public final static String BOOK_NAME = "book_name";
    public final static String FIGURE_NAME = "figure_name";
    public static final String[] BOOKS = new String[]{"111", "222", "333", "444"};
    /**
     * The rows differ in length, so loops must use each row's own length rather than a fixed count
     * of four.
     */
    public static final String[][] FIGURES = new String[][]{
            new String[]{"aaa", "bbb", "ccc", "ddd"},
            new String[]{"www", "xxx", "ccc", "qqq"},
            new String[]{"zzz", "bnm", "ooo", "rrt", "eer"},
            new String[]{"dfg", "hjk", "rrf", "yyu"}
    };
}
