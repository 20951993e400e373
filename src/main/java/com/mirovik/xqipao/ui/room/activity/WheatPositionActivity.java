/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.mirovik.xqipao.ui.room.activity;

public class WheatPositionActivity {
}
