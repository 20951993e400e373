// Stand-in for treerecyclerview's TreeRecyclerType: the members this app calls, how a TreeRecyclerAdapter shows groups.
package com.baozi.treerecyclerview.adpater;

public enum TreeRecyclerType {
    /** Children of expanded groups are shown; a click on a group opens or closes it. */
    SHOW_DEFAULT,
    /** Every row of the tree is shown, whatever the groups' expand flags; clicks don't close groups. */
    SHOW_ALL
}
