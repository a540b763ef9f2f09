package file.wrap;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

/**
 * Adds nothing of its own; the File goes to SimpleResource as given.
 */
public class FileWrapper extends SimpleResource<File> {
  public FileWrapper(File o) {
    super(o);
  }
}
