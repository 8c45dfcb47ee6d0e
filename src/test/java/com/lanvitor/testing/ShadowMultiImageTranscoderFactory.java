package com.lanvitor.testing;

import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.transcoder.ImageTranscoder;
import com.facebook.imagepipeline.transcoder.MultiImageTranscoderFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Fresco's image pipeline resizes fetched images with its native transcoder, a piece a test has
 * not: it takes Fresco's own Java transcoder, as Fresco does where no native one is had.
 */
@Implements(MultiImageTranscoderFactory.class)
public class ShadowMultiImageTranscoderFactory {

    @Implementation
    protected ImageTranscoder getNativeImageTranscoder(ImageFormat imageFormat, boolean isResizingEnabled) {
        return null;
    }
}
