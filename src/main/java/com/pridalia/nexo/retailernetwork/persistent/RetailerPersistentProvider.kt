/*
 * Converts retailer protocol objects to and from JSON with Gson and to and from XML with the
 * Simple XML framework. Each format gets one adapter for each custom value type. The JSON side
 * uses one Gson instance built when the provider is created. The XML side keeps one shared
 * class-to-transform registry and wraps it in a new Persister for every read or write. Reads take
 * a Reader and return an instance of the requested class; writes return the encoded bytes in an
 * in-memory stream. Only the XML methods turn failures into RetailerParsingException; JSON
 * failures leave as whatever Gson throws.
 */
package com.pridalia.nexo.retailernetwork.persistent

import com.pridalia.nexo.network.converter.json.JsonBytesTransformer
import com.pridalia.nexo.network.converter.json.JsonCustomDateFormatTransformer
import com.pridalia.nexo.network.converter.xml.persister.XmlBytesTransformer
import com.pridalia.nexo.network.converter.xml.persister.XmlCustomDateFormatTransformer
import com.pridalia.nexo.platformtypes.Bytes
import com.pridalia.nexo.retailerapi.RTRAlignment
import com.pridalia.nexo.retailerapi.RTRAlignmentJsonTransformer
import com.pridalia.nexo.retailerapi.RTRAlignmentTransformer
import com.pridalia.nexo.retailerapi.RTRAuthenticationMethod
import com.pridalia.nexo.retailerapi.RTRAuthenticationMethodJsonTransformer
import com.pridalia.nexo.retailerapi.RTRAuthenticationMethodTransformer
import com.pridalia.nexo.retailerapi.RTRBarcodeType
import com.pridalia.nexo.retailerapi.RTRBarcodeTypeJsonTransformer
import com.pridalia.nexo.retailerapi.RTRBarcodeTypeTransformer
import com.pridalia.nexo.retailerapi.RTRCharacterHeight
import com.pridalia.nexo.retailerapi.RTRCharacterHeightJsonTransformer
import com.pridalia.nexo.retailerapi.RTRCharacterHeightTransformer
import com.pridalia.nexo.retailerapi.RTRCharacterStyle
import com.pridalia.nexo.retailerapi.RTRCharacterStyleJsonTransformer
import com.pridalia.nexo.retailerapi.RTRCharacterStyleTransformer
import com.pridalia.nexo.retailerapi.RTRCharacterWidth
import com.pridalia.nexo.retailerapi.RTRCharacterWidthJsonTransformer
import com.pridalia.nexo.retailerapi.RTRCharacterWidthTransformer
import com.pridalia.nexo.retailerapi.RTRCheckTypeCode
import com.pridalia.nexo.retailerapi.RTRCheckTypeCodeJsonTransformer
import com.pridalia.nexo.retailerapi.RTRCheckTypeCodeTransformer
import com.pridalia.nexo.retailerapi.RTRColor
import com.pridalia.nexo.retailerapi.RTRColorJsonTransformer
import com.pridalia.nexo.retailerapi.RTRColorTransformer
import com.pridalia.nexo.retailerapi.RTRCustomerOrderReq
import com.pridalia.nexo.retailerapi.RTRCustomerOrderReqJsonTransformer
import com.pridalia.nexo.retailerapi.RTRCustomerOrderReqTransformer
import com.pridalia.nexo.retailerapi.RTRDocumentQualifier
import com.pridalia.nexo.retailerapi.RTRDocumentQualifierJsonTransformer
import com.pridalia.nexo.retailerapi.RTRDocumentQualifierTransformer
import com.pridalia.nexo.retailerapi.RTREntryMode
import com.pridalia.nexo.retailerapi.RTREntryModeJsonTransformer
import com.pridalia.nexo.retailerapi.RTREntryModeTransformer
import com.pridalia.nexo.retailerapi.RTRErrorConditionType
import com.pridalia.nexo.retailerapi.RTRErrorConditionTypeJsonTransformer
import com.pridalia.nexo.retailerapi.RTRErrorConditionTypeTransformer
import com.pridalia.nexo.retailerapi.RTRForceEntryMode
import com.pridalia.nexo.retailerapi.RTRForceEntryModeJsonTransformer
import com.pridalia.nexo.retailerapi.RTRForceEntryModeTransformer
import com.pridalia.nexo.retailerapi.RTRGenericProfile
import com.pridalia.nexo.retailerapi.RTRGenericProfileJsonTransformer
import com.pridalia.nexo.retailerapi.RTRGenericProfileTransformer
import com.pridalia.nexo.retailerapi.RTRGlobalStatus
import com.pridalia.nexo.retailerapi.RTRGlobalStatusJsonTransformer
import com.pridalia.nexo.retailerapi.RTRGlobalStatusTransformer
import com.pridalia.nexo.retailerapi.RTRIdentificationSupport
import com.pridalia.nexo.retailerapi.RTRIdentificationSupportJsonTransformer
import com.pridalia.nexo.retailerapi.RTRIdentificationSupportTransformer
import com.pridalia.nexo.retailerapi.RTRIdentificationType
import com.pridalia.nexo.retailerapi.RTRIdentificationTypeJsonTransformer
import com.pridalia.nexo.retailerapi.RTRIdentificationTypeTransformer
import com.pridalia.nexo.retailerapi.RTRInstalmentType
import com.pridalia.nexo.retailerapi.RTRInstalmentTypeJsonTransformer
import com.pridalia.nexo.retailerapi.RTRInstalmentTypeTransformer
import com.pridalia.nexo.retailerapi.RTRLoyaltyHandling
import com.pridalia.nexo.retailerapi.RTRLoyaltyHandlingJsonTransformer
import com.pridalia.nexo.retailerapi.RTRLoyaltyHandlingTransformer
import com.pridalia.nexo.retailerapi.RTRLoyaltyUnit
import com.pridalia.nexo.retailerapi.RTRLoyaltyUnitJsonTransformer
import com.pridalia.nexo.retailerapi.RTRLoyaltyUnitTransformer
import com.pridalia.nexo.retailerapi.RTRMenuEntryTag
import com.pridalia.nexo.retailerapi.RTRMenuEntryTagJsonTransformer
import com.pridalia.nexo.retailerapi.RTRMenuEntryTagTransformer
import com.pridalia.nexo.retailerapi.RTRMessageCategory
import com.pridalia.nexo.retailerapi.RTRMessageCategoryJsonTransformer
import com.pridalia.nexo.retailerapi.RTRMessageCategoryTransformer
import com.pridalia.nexo.retailerapi.RTRMessageClass
import com.pridalia.nexo.retailerapi.RTRMessageClassJsonTransformer
import com.pridalia.nexo.retailerapi.RTRMessageClassTransformer
import com.pridalia.nexo.retailerapi.RTRMessageType
import com.pridalia.nexo.retailerapi.RTRMessageTypeJsonTransformer
import com.pridalia.nexo.retailerapi.RTRMessageTypeTransformer
import com.pridalia.nexo.retailerapi.RTROutputFormat
import com.pridalia.nexo.retailerapi.RTROutputFormatJsonTransformer
import com.pridalia.nexo.retailerapi.RTROutputFormatTransformer
import com.pridalia.nexo.retailerapi.RTRPaymentInstrumentType
import com.pridalia.nexo.retailerapi.RTRPaymentInstrumentTypeJsonTransformer
import com.pridalia.nexo.retailerapi.RTRPaymentInstrumentTypeTransformer
import com.pridalia.nexo.retailerapi.RTRPaymentType
import com.pridalia.nexo.retailerapi.RTRPaymentTypeJsonTransformer
import com.pridalia.nexo.retailerapi.RTRPaymentTypeTransformer
import com.pridalia.nexo.retailerapi.RTRPoiCapability
import com.pridalia.nexo.retailerapi.RTRPoiCapabilityJsonTransformer
import com.pridalia.nexo.retailerapi.RTRPoiCapabilityTransformer
import com.pridalia.nexo.retailerapi.RTRReconciliationType
import com.pridalia.nexo.retailerapi.RTRReconciliationTypeJsonTransformer
import com.pridalia.nexo.retailerapi.RTRReconciliationTypeTransformer
import com.pridalia.nexo.retailerapi.RTRResultType
import com.pridalia.nexo.retailerapi.RTRResultTypeJsonTransformer
import com.pridalia.nexo.retailerapi.RTRResultTypeTransformer
import com.pridalia.nexo.retailerapi.RTRReversalReason
import com.pridalia.nexo.retailerapi.RTRReversalReasonJsonTransformer
import com.pridalia.nexo.retailerapi.RTRReversalReasonTransformer
import com.pridalia.nexo.retailerapi.RTRSaleCapability
import com.pridalia.nexo.retailerapi.RTRSaleCapabilityJsonTransformer
import com.pridalia.nexo.retailerapi.RTRSaleCapabilityTransformer
import com.pridalia.nexo.retailerapi.RTRServiceProfile
import com.pridalia.nexo.retailerapi.RTRServiceProfileJsonTransformer
import com.pridalia.nexo.retailerapi.RTRServiceProfileTransformer
import com.pridalia.nexo.retailerapi.RTRTerminalEnvironment
import com.pridalia.nexo.retailerapi.RTRTerminalEnvironmentJsonTransformer
import com.pridalia.nexo.retailerapi.RTRTerminalEnvironmentTransformer
import com.pridalia.nexo.retailerapi.RTRTokenRequestedType
import com.pridalia.nexo.retailerapi.RTRTokenRequestedTypeJsonTransformer
import com.pridalia.nexo.retailerapi.RTRTokenRequestedTypeTransformer
import com.pridalia.nexo.retailerapi.RTRTransactionType
import com.pridalia.nexo.retailerapi.RTRTransactionTypeJsonTransformer
import com.pridalia.nexo.retailerapi.RTRTransactionTypeTransformer
import com.pridalia.nexo.retailerapi.RTRUnitOfMeasure
import com.pridalia.nexo.retailerapi.RTRUnitOfMeasureJsonTransformer
import com.pridalia.nexo.retailerapi.RTRUnitOfMeasureTransformer
import com.pridalia.nexo.retailernetwork.model.exception.RetailerParsingException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.Reader
import org.simpleframework.xml.core.Persister
import org.simpleframework.xml.transform.RegistryMatcher
import org.threeten.bp.LocalDateTime

/**
 * Provides methods for reading and writing by the Persistent Library
 */

class RetailerPersistentProvider {

    private val jsonConverter: Gson = GsonBuilder()
        .registerTypeAdapter(Bytes::class.java, JsonBytesTransformer())
        .registerTypeAdapter(LocalDateTime::class.java, JsonCustomDateFormatTransformer())
        .registerTypeAdapter(RTRAlignment::class.java, RTRAlignmentJsonTransformer())
        .registerTypeAdapter(RTRAuthenticationMethod::class.java, RTRAuthenticationMethodJsonTransformer())
        .registerTypeAdapter(RTRBarcodeType::class.java, RTRBarcodeTypeJsonTransformer())
        .registerTypeAdapter(RTRCharacterHeight::class.java, RTRCharacterHeightJsonTransformer())
        .registerTypeAdapter(RTRCharacterStyle::class.java, RTRCharacterStyleJsonTransformer())
        .registerTypeAdapter(RTRCharacterWidth::class.java, RTRCharacterWidthJsonTransformer())
        .registerTypeAdapter(RTRCheckTypeCode::class.java, RTRCheckTypeCodeJsonTransformer())
        .registerTypeAdapter(RTRColor::class.java, RTRColorJsonTransformer())
        .registerTypeAdapter(RTRCustomerOrderReq::class.java, RTRCustomerOrderReqJsonTransformer())
        .registerTypeAdapter(RTRDocumentQualifier::class.java, RTRDocumentQualifierJsonTransformer())
        .registerTypeAdapter(RTREntryMode::class.java, RTREntryModeJsonTransformer())
        .registerTypeAdapter(RTRErrorConditionType::class.java, RTRErrorConditionTypeJsonTransformer())
        .registerTypeAdapter(RTRForceEntryMode::class.java, RTRForceEntryModeJsonTransformer())
        .registerTypeAdapter(RTRGenericProfile::class.java, RTRGenericProfileJsonTransformer())
        .registerTypeAdapter(RTRGlobalStatus::class.java, RTRGlobalStatusJsonTransformer())
        .registerTypeAdapter(RTRIdentificationSupport::class.java, RTRIdentificationSupportJsonTransformer())
        .registerTypeAdapter(RTRIdentificationType::class.java, RTRIdentificationTypeJsonTransformer())
        .registerTypeAdapter(RTRInstalmentType::class.java, RTRInstalmentTypeJsonTransformer())
        .registerTypeAdapter(RTRLoyaltyHandling::class.java, RTRLoyaltyHandlingJsonTransformer())
        .registerTypeAdapter(RTRLoyaltyUnit::class.java, RTRLoyaltyUnitJsonTransformer())
        .registerTypeAdapter(RTRMenuEntryTag::class.java, RTRMenuEntryTagJsonTransformer())
        .registerTypeAdapter(RTRMessageCategory::class.java, RTRMessageCategoryJsonTransformer())
        .registerTypeAdapter(RTRMessageClass::class.java, RTRMessageClassJsonTransformer())
        .registerTypeAdapter(RTRMessageType::class.java, RTRMessageTypeJsonTransformer())
        .registerTypeAdapter(RTROutputFormat::class.java, RTROutputFormatJsonTransformer())
        .registerTypeAdapter(RTRPaymentInstrumentType::class.java, RTRPaymentInstrumentTypeJsonTransformer())
        .registerTypeAdapter(RTRPaymentType::class.java, RTRPaymentTypeJsonTransformer())
        .registerTypeAdapter(RTRPoiCapability::class.java, RTRPoiCapabilityJsonTransformer())
        .registerTypeAdapter(RTRResultType::class.java, RTRResultTypeJsonTransformer())
        .registerTypeAdapter(RTRSaleCapability::class.java, RTRSaleCapabilityJsonTransformer())
        .registerTypeAdapter(RTRServiceProfile::class.java, RTRServiceProfileJsonTransformer())
        .registerTypeAdapter(RTRTerminalEnvironment::class.java, RTRTerminalEnvironmentJsonTransformer())
        .registerTypeAdapter(RTRTokenRequestedType::class.java, RTRTokenRequestedTypeJsonTransformer())
        .registerTypeAdapter(RTRUnitOfMeasure::class.java, RTRUnitOfMeasureJsonTransformer())
        .registerTypeAdapter(RTRReversalReason::class.java, RTRReversalReasonJsonTransformer())
        .registerTypeAdapter(RTRReconciliationType::class.java, RTRReconciliationTypeJsonTransformer())
        .registerTypeAdapter(RTRTransactionType::class.java, RTRTransactionTypeJsonTransformer())
        .create()

    /**
     * Maps each class to the Simple XML Transform that turns its values into attribute or text
     * strings and back. Every Persister made by getPersister shares this one registry, so a
     * binding added here applies to all reads and writes.
     */
    private val typeMatcher = RegistryMatcher().apply {
        // Byte payloads and timestamps are the only non-retailer types given custom XML text
        // forms; the date pattern lives inside the transform, not here.
        bind(Bytes::class.java, XmlBytesTransformer())
        bind(LocalDateTime::class.java, XmlCustomDateFormatTransformer())
        // The retailer API types follow in the same order as in the JSON builder, which lets each
        // binding be checked against its JSON counterpart line by line.
        bind(RTRAlignment::class.java, RTRAlignmentTransformer())
        bind(RTRAuthenticationMethod::class.java, RTRAuthenticationMethodTransformer())
        bind(RTRBarcodeType::class.java, RTRBarcodeTypeTransformer())
        bind(RTRCharacterHeight::class.java, RTRCharacterHeightTransformer())
        bind(RTRCharacterStyle::class.java, RTRCharacterStyleTransformer())
        bind(RTRCharacterWidth::class.java, RTRCharacterWidthTransformer())
        bind(RTRCheckTypeCode::class.java, RTRCheckTypeCodeTransformer())
        bind(RTRColor::class.java, RTRColorTransformer())
        bind(RTRCustomerOrderReq::class.java, RTRCustomerOrderReqTransformer())
        bind(RTRDocumentQualifier::class.java, RTRDocumentQualifierTransformer())
        bind(RTREntryMode::class.java, RTREntryModeTransformer())
        bind(RTRErrorConditionType::class.java, RTRErrorConditionTypeTransformer())
        bind(RTRForceEntryMode::class.java, RTRForceEntryModeTransformer())
        bind(RTRGenericProfile::class.java, RTRGenericProfileTransformer())
        bind(RTRGlobalStatus::class.java, RTRGlobalStatusTransformer())
        bind(RTRIdentificationSupport::class.java, RTRIdentificationSupportTransformer())
        bind(RTRIdentificationType::class.java, RTRIdentificationTypeTransformer())
        bind(RTRInstalmentType::class.java, RTRInstalmentTypeTransformer())
        bind(RTRLoyaltyHandling::class.java, RTRLoyaltyHandlingTransformer())
        bind(RTRLoyaltyUnit::class.java, RTRLoyaltyUnitTransformer())
        bind(RTRMenuEntryTag::class.java, RTRMenuEntryTagTransformer())
        bind(RTRMessageCategory::class.java, RTRMessageCategoryTransformer())
        bind(RTRMessageClass::class.java, RTRMessageClassTransformer())
        bind(RTRMessageType::class.java, RTRMessageTypeTransformer())
        bind(RTROutputFormat::class.java, RTROutputFormatTransformer())
        bind(RTRPaymentInstrumentType::class.java, RTRPaymentInstrumentTypeTransformer())
        bind(RTRPaymentType::class.java, RTRPaymentTypeTransformer())
        bind(RTRPoiCapability::class.java, RTRPoiCapabilityTransformer())
        bind(RTRResultType::class.java, RTRResultTypeTransformer())
        bind(RTRSaleCapability::class.java, RTRSaleCapabilityTransformer())
        bind(RTRServiceProfile::class.java, RTRServiceProfileTransformer())
        bind(RTRTerminalEnvironment::class.java, RTRTerminalEnvironmentTransformer())
        bind(RTRTokenRequestedType::class.java, RTRTokenRequestedTypeTransformer())
        bind(RTRUnitOfMeasure::class.java, RTRUnitOfMeasureTransformer())
        // These three sit after UnitOfMeasure rather than in alphabetical order, matching the JSON
        // list; lookup is by class, so the order of bind calls does not change which transform is
        // chosen.
        bind(RTRReversalReason::class.java, RTRReversalReasonTransformer())
        bind(RTRReconciliationType::class.java, RTRReconciliationTypeTransformer())
        bind(RTRTransactionType::class.java, RTRTransactionTypeTransformer())
    }

    /**
     * Creates a new Persister on each call around the shared typeMatcher, so no Persister instance
     * is reused between conversions; the cost is one construction per read or write.
     */
    private fun getPersister(): Persister {
        return Persister(typeMatcher)
    }

    /**
     * Deserializes JSON from source into type through jsonConverter, so every registered adapter
     * applies to fields of a matching class, including nested ones.
     */
    fun <T> readJson(type: Class<out T>, source: Reader): T {
        // Gson returns null when the reader is already at end of input, and that null passes
        // straight back even where T is non-null at the call site. Malformed input surfaces as
        // Gson's JsonSyntaxException or JsonIOException without wrapping, and the reader is left
        // open for the caller to close.
        return jsonConverter.fromJson(source, type)
    }

    /**
     * The declared IOException matches the checked exception of OutputStream.write(byte[]), which
     * the apply block below calls; the target stream is in memory.
     */
    @Throws(IOException::class)
    fun <T> writeJson(input: T): ByteArrayOutputStream {
        // Serializes to a String first, then encodes it as UTF-8, so the byte count can exceed the
        // character count: the String input ab becomes the JSON text "ab" with quotes, four
        // characters and four bytes, while an é would take two bytes. A null input is written as
        // the four-character literal null.
        val bytes = jsonConverter.toJson(input).toByteArray(Charsets.UTF_8)
        // The returned stream holds exactly the encoded bytes and has the same type as the XML
        // write result, so callers take both out with toByteArray or writeTo.
        return ByteArrayOutputStream().apply {
            write(bytes)
        }
    }

    /**
     * Deserializes XML from source into type with a new Persister that applies the typeMatcher
     * transforms to values of bound classes.
     */
    @Throws(RetailerParsingException::class)
    fun <T> read(type: Class<out T>, source: Reader): T {
        // Any Exception inside the block is caught, whether from malformed XML, a missing required
        // element or a transform rejecting a value, and it is rethrown as RetailerParsingException
        // with the original kept as the cause.
        return try {
            getPersister().read(type, source)
        } catch (exception: Exception) {
            // The message names only the target class, so reading into a class named Receipt fails
            // with Cannot read Receipt; the position and reason of the failure stay in the wrapped
            // cause.
            throw RetailerParsingException(exception, "Cannot read ${type.simpleName}")
        }
    }

    /**
     * Serializes input as XML into a new in-memory stream using a new Persister, so a failed write
     * leaves no partly filled stream with the caller.
     */
    @Throws(RetailerParsingException::class)
    fun <T> write(input: T): ByteArrayOutputStream {
        // The try covers both stream creation and serialization, so a failing transform, an object
        // the Persister cannot map, or any other Exception comes out as RetailerParsingException.
        return try {
            ByteArrayOutputStream().apply {
                // Inside apply, this is the new ByteArrayOutputStream, so the Persister writes
                // straight into the stream that is returned.
                getPersister().write(input, this)
            }
        } catch (exception: Exception) {
            // Unlike read, the message carries no type name; the wrapped cause holds which element
            // or value failed to serialize.
            throw RetailerParsingException(exception, "Cannot write provided data")
        }
    }
}
