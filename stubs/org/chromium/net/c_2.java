// Stand-in for a minified Chromium/Cronet internal (a source of file channels) implemented by app/common/TaggedHolder.java.
package org.chromium.net;

public interface c_2 {
    java.nio.channels.FileChannel g() throws java.io.FileNotFoundException;
}
