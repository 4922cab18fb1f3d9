/*
 * Lists instalment types with their nexo codes for the shared XML and JSON enum transformers.
 */
package com.pridalia.nexo.retailerapi

enum class RTRInstalmentType(val value: String) {
    DEFERREDINSTALMENTS("DeferredInstalments"),
    EQUALINSTALMENTS("EqualInstalments"),
    INEQUALINSTALMENTS("InequalInstalments")
}

/**
 * A message must spell "InequalInstalments" exactly as coded here to match.
 */
class RTRInstalmentTypeTransformer : RTREnumTransformer<RTRInstalmentType>(RTRInstalmentType.values(), RTRInstalmentType::value)

class RTRInstalmentTypeJsonTransformer : RTREnumJsonTransformer<RTRInstalmentType>(RTRInstalmentTypeTransformer())
