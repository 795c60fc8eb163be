package com.quanonor.sjyjjjzoay.entity

data class PowerSavingBean constructor(
    val title: String,
    val content: String
)
