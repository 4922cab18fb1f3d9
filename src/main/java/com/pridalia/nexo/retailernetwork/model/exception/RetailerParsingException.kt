package com.pridalia.nexo.retailernetwork.model.exception

/**
 * Exception thrown if anything fails during (de)serialization of a retailer message (be it outgoing or incoming)
 */
class RetailerParsingException(private val _message: String) :
    IllegalArgumentException(_message) {
    /**
     * getMessage returns this prefixed text, not the raw detail passed to the superclass.
     */
    override val message : String = "Exception during (de)serialization of retailer message. Details: $_message"
    constructor(cause: Throwable, _message: String) : this(_message) {
        initCause(cause)
    }
}
