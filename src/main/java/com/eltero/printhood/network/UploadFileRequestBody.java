/*
 * Wraps a file body so that, while OkHttp writes it out, each chunk passes through a counting sink
 * that reports the running total and the file length to the observer; type and length come from
 * the inner body.
 */
package com.eltero.printhood.network;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Request body of a file that tells the observer how many bytes have been written so far.
 */
public class UploadFileRequestBody extends RequestBody {

    private final RequestBody mRequestBody;
    private final FileUploadObserver<String> fileUploadObserver;

    public UploadFileRequestBody(File file, FileUploadObserver<String> fileUploadObserver) {
        this.mRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        this.fileUploadObserver = fileUploadObserver;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        mRequestBody.writeTo(bufferedSink);
        // The flush pushes the last buffered bytes through CountingSink, so the final report
        // carries the full file length.
        bufferedSink.flush();
    }

    private final class CountingSink extends ForwardingSink {

        /**
         * A new sink is made per writeTo call, so a repeated write counts from zero again.
         */
        private long bytesWritten = 0;

        CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // Counted only after the delegate write returns; e.g. a 20000-byte file in chunks of
            // 8192, 8192 and 3616 reports 8192, 16384, 20000.
            bytesWritten += byteCount;
            fileUploadObserver.onProgressChange(bytesWritten, contentLength());
        }
    }
}
