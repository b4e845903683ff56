/*
 * Returns the remaining JVM heap headroom in whole megabytes: the maximum heap minus the heap in
 * use.
 */
package com.telnotia.telnotia.commons

fun availHeapSizeInMB(): Long {
    val rt = Runtime.getRuntime()
    val usedMB = (rt.totalMemory() - rt.freeMemory()) / 1024L / 1024L
    return rt.maxMemory() / 1024 / 1024 - usedMB
}
