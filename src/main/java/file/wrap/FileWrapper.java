package file.wrap;

import java.io.File;

import resource.FileResourceBase;

/**
 * Adds nothing of its own; the File goes to FileResourceBase as given.
 */
public class FileWrapper extends FileResourceBase<File> {
  public FileWrapper(File o) {
    super(o);
  }
}
