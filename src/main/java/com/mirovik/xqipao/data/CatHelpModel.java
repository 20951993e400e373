package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /Api/GoldenApi/goldenHelp.
 */
@Data
public class CatHelpModel {
}
