/*
 * Callback that receives the position of a group once it has been expanded.
 */
package com.renvalor.game.fudai.adapter;

/**
 * 自定义一个接口去监听group是否展开了
 **/
public interface OnGroupExpandedListener {
    void onGroupExpanded(int groupPosition);
}
