/*
 * Keeps transcoders keyed by source and target class and looks them up by assignability.
 * getTranscoder returns the identity transcoder when the decoded class already fits the target,
 * otherwise the first matching registered entry, and throws IllegalArgumentException when nothing
 * matches. getTranscodeClasses lists the distinct target classes that matching entries produce.
 * register and both lookups synchronize on the registry instance, so entries can be added while
 * lookups run on other threads.
 */
package app.transcode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    // Order matters, we want to add and retrieve items in the order they were registered.
    private final List<Entry<?, ?>> transcoders = new ArrayList<>();

    @NonNull
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
            @NonNull Class<Z> decodedClass, @NonNull Class<R> transcodedClass) {
        // A type that is already assignable to the target needs no conversion.
        if (transcodedClass.isAssignableFrom(decodedClass)) {
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }

        for (Entry<?, ?> entry : transcoders) {
            // Earlier registrations win. For example, with both a Drawable-to-byte[] and a
            // BitmapDrawable-to-byte[] entry, a BitmapDrawable request gets whichever entry was
            // registered first.
            if (entry.matches(decodedClass, transcodedClass)) {
                @SuppressWarnings("unchecked")
                ResourceTranscoder<Z, R> transcoder = (ResourceTranscoder<Z, R>) entry.transcoder;
                return transcoder;
            }
        }

        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + decodedClass + " to "
                        + transcodedClass);
    }

    @NonNull
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            @NonNull Class<Z> modelClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        // Identity case.
        if (resourceClass.isAssignableFrom(modelClass)) {
            transcodeClasses.add(resourceClass);
            return transcodeClasses;
        }
        for (Entry<?, ?> entry : transcoders) {
            // The contains check keeps each target class once, even when several entries produce
            // it. When nothing matches, the method returns an empty list instead of throwing.
            if (entry.matches(modelClass, resourceClass) && !transcodeClasses.contains(entry.to)) {
                transcodeClasses.add((Class<R>) entry.to);
            }
        }
        return transcodeClasses;
    }

    public synchronized <Z, R> void register(
            @NonNull Class<Z> fromClass,
            @NonNull Class<R> toClass,
            @NonNull ResourceTranscoder<Z, R> transcoder) {
        transcoders.add(new Entry<>(fromClass, toClass, transcoder));
    }

    private static final class Entry<Z, R> {
        final Class<Z> from;
        final Class<R> to;
        final ResourceTranscoder<Z, R> transcoder;

        Entry(
                @NonNull Class<Z> fromClass,
                @NonNull Class<R> toClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.from = fromClass;
            this.to = toClass;
            this.transcoder = transcoder;
        }

        /**
         * Matches when the entry accepts the requested source or a supertype of it, and produces
         * the requested target or a subtype of it. For example, an entry from Drawable to byte[]
         * matches a request from BitmapDrawable to byte[].
         */
        public boolean matches(@NonNull Class<?> fromClass, @NonNull Class<?> toClass) {
            return from.isAssignableFrom(fromClass) && toClass.isAssignableFrom(to);
        }
    }
}
