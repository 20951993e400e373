/*
 * Has no fields, so an instance signals only by its type.
 */
package com.solravex.game.fudai.event;

public class GashRankYesterDayEvent {
}
