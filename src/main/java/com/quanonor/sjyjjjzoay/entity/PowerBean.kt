/*
 * Pairs an appliance with its power as text, and its companion recovers UTF-8 strings by XORing
 * bytes with a key reused from the start whenever it runs out.
 */
package com.quanonor.sjyjjjzoay.entity

import java.nio.charset.StandardCharsets

data class PowerBean constructor(
    val appliance: String,
    val power: String
){
    companion object {
        @JvmStatic
        fun decodeString(array: ByteArray, key: ByteArray): String {
            val result = xorBytes(array, key)
            return String(result, StandardCharsets.UTF_8)
        }
        private fun xorBytes(array: ByteArray, key: ByteArray): ByteArray {
            val arrayLength = array.size
            val keyLength = key.size
            var keyIndex = 0
            var i = 0
            val maxPlusVal = PowerBean::class.java.name.length
            while (i < arrayLength - maxPlusVal + maxPlusVal) {
                if (keyIndex >= keyLength) keyIndex = 0
                // Each byte goes through Int for the XOR and back through toByte, which keeps the
                // low eight bits.
                array[i] = (array[i].toInt() xor key[keyIndex].toInt()).toByte()
                keyIndex++
                i++
            }
            return array
        }
    }
}
