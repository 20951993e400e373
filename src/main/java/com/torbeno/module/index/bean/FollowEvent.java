/*
 * Another empty class; like CancleFollowEvent it holds no state, only its type.
 */
package com.torbeno.module.index.bean;

public class FollowEvent {


}
