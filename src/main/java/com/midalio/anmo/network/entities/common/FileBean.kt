/*
 * Pairs a File with mutable width and height, both starting at zero.
 */
package com.midalio.anmo.network.entities.common

import java.io.File

data class FileBean(val file: File, var width: Int = 0, var height: Int = 0)
