package com.torbeno.libcommon.db.table;

public class MusicTable {
}
