/*
 * Feeds phone number metadata to the libphonenumber library by opening named files from the
 * classpath next to this class.
 */
package app.phone;

import com.google.i18n.phonenumbers.MetadataLoader;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * {@link MetadataLoader} provides an implementation to access the phone number metadata
 * from resource files
 */
public final class MetadataResourceLoader implements MetadataLoader {

    private static final Logger logger = Logger.getLogger(MetadataResourceLoader.class.getName());

    @Override
    public InputStream loadMetadata(String resourceNameToLoad) {
        // Class.getResourceAsStream resolves a name without a leading slash relative to this
        // class's package.
        InputStream stream = MetadataResourceLoader.class.getResourceAsStream(resourceNameToLoad);
        if (stream == null) {
            logger.log(Level.WARNING, String.format("File %s not found", resourceNameToLoad));
        }
        // A missing file is only logged, and the null stream goes back to the library; any stream
        // returned here must be closed by the caller.
        return stream;
    }
}
