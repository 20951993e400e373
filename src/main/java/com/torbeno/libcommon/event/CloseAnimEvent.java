/*
 * Field-less class, so an instance carries no data and only its type conveys meaning.
 */
package com.torbeno.libcommon.event;

public class CloseAnimEvent {
}
