/*
 * Empty class with no fields or methods; only its type exists.
 */
package com.torbeno.libcommon.bean;

public class OpenOrder {
}
