package com.pridalia.nexo.common

object SectionB {
    val VEC2 = "".toByteArray()
}
