/*
 * Deserializes objects from a stream while resolving each class through a supplied class loader
 * first and the calling thread's context class loader second, so classes visible to only one of
 * them can still be read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class ContextClassLoaderObjectInputStream extends ObjectInputStream
{
    private ClassLoader classLoader;
    
    public ContextClassLoaderObjectInputStream(final InputStream input, final ClassLoader classLoader) throws IOException {
        super(input);
        this.classLoader = classLoader;
    }
    
    @Override
    protected Class<?> resolveClass(final ObjectStreamClass classDesc) throws ClassNotFoundException {
        // Class.forName with false loads without running static initializers; if both loaders
        // fail, the second ClassNotFoundException propagates to the caller.
        final String name = classDesc.getName();
        try {
            return Class.forName(name, false, this.classLoader);
        }
        catch (ClassNotFoundException ex) {
            return Class.forName(name, false, Thread.currentThread().getContextClassLoader());
        }
    }
}
