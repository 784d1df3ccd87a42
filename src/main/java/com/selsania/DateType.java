package com.selsania;

/**
 * Order matches pager pages 0, 1 and 2 in setTypeForPageIndex.
 */
public enum DateType {
    YEAR, MONTH, DAY
}


/**
 * "DateType" is passed to the item adapters to define the type of each item.
 * */
