package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /Api/GoldenApi/WinJackpot.
 */
@Data
public class WinJackpotModel {
}
