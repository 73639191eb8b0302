/*
 * Fixes the builder's self type and transcode type to this final class, and adds no members of its
 * own.
 */
package app.request;

public final class RequestBuilder<TranscodeType>
    extends BaseRequestBuilder<RequestBuilder<TranscodeType>, TranscodeType> {
}
