/*
 * Locates and manages files under a per-environment folder in shared external storage: a hidden
 * token file and a folder of package files, each named after an app package. The environment saved
 * in SessionPrefs picks a folder name from string resources, and getStorageDir creates that folder
 * on demand. The file-locating methods then build File objects inside it. Writes encrypt content
 * through CryptoHelper, either the app's first-install time in seconds or a JSON snapshot of
 * session tokens, and readFile decrypts it back. The static methods of FileStorage forward to the
 * FileStorageImpl held in impl.
 */
package app.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

import org.json.JSONObject;

import app.R;
import app.trueid.links.EnvironmentType;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class FileStorage {

    private final static String TAG = "f";

    /**
     * Shared instance behind every static method of FileStorage; its other public members,
     * writeTokenFile and readAsset, are reached only through it.
     */
    public static final FileStorageImpl impl = new FileStorageImpl();

    public static File getTokenFile(Context context) {
        return impl.getTokenFile(context);
    }

    public static File getPackageFile(Context context, String name) {
        return impl.getPackageFile(context, name);
    }

    public static String readFile(Context context, File file) {
        return impl.readFile(context, file);
    }
    public static void writeFile(Context context, File file){
         impl.writeFile(context, file);
    }

    /**
     * Returns the tag this class passes to SdkLog, so other code can log under the same tag.
     */
    public static String getTag() {
        return TAG;
    }

    public static void deleteFile(File file) {
        impl.deleteFile(file);
    }

    public static ArrayList<String> getPackageFiles(Context context) {
        return impl.getPackageFiles(context);
    }

    /**
     * The constructor is private, so only code inside FileStorage can create an instance.
     */
    public static final class FileStorageImpl {
        private FileStorageImpl() {
        }


        /**
         * Maps the saved environment label to a folder name from resources. SessionPrefs returns
         * the staging label when none is saved. Any other label yields "", which places the token
         * file in the base storage folder itself and makes the package folder plain "package".
         */
        private String getEnvironmentPath(Context context) {
            String environment = (new SessionPrefs(context)).getEnvironment();
            if (Intrinsics.areEqual(environment, EnvironmentType.ALPHA.getLabel())) {
                String string = context.getString(R.string.path_alpha);
                return string;
            } else if (Intrinsics.areEqual(environment, EnvironmentType.STAGING.getLabel())) {
                String string = context.getString(R.string.path_staging);
                return string;
            } else if (Intrinsics.areEqual(environment, EnvironmentType.PRODUCTION.getLabel())) {
                String string = context.getString(R.string.path_production);
                return string;
            } else {
                return "";
            }
        }

        /**
         * The file name is the package name unchanged, inside the package folder; the folder is
         * created if it is missing.
         */
        public final File getPackageFile(Context context, String packageName) {
            File storageDir = getStorageDir(getPackageDirectoryPath(context));
            StringBuilder name = new StringBuilder("");
            name.append(packageName);
            return new File(storageDir, name.toString());
        }

        /**
         * The token file sits directly in the environment folder, beside the package folder rather
         * than inside it, and is created there only when written.
         */
        public final File getTokenFile(Context context) {
            File storageDir = getStorageDir(getEnvironmentPath(context));
            return new File(storageDir, ".token");
        }

        /**
         * Returns the names of the files whose packages are installed and deletes the files of the others.
         */
        public final ArrayList<String> getPackageFiles(Context context) {
            String dirName = getPackageDirectoryPath(context);
            ArrayList<String> files = new ArrayList<>();
            try {
                File[] listFiles = getStorageDir(dirName).listFiles();
                // listFiles returns null when the path is not a readable directory, and the empty
                // list is returned then.
                if (listFiles == null) {
                    return files;
                }
                int length = listFiles.length;
                for (int i = 0; i < length; i++) {
                    String fileName = listFiles[i].getName();
                    // Each entry's name is treated as a package name and checked against installed
                    // apps.
                    if (SdkUtils.impl.isPackageInstalled(context, fileName)) {
                        files.add(fileName);
                    } else {
                        // getPackageFile rebuilds the same path in the same folder, so this
                        // removes the entry just listed.
                        deleteFile((getPackageFile(context, fileName)));
                    }
                }
                SdkLog.impl.info(FileStorage.TAG, "getFilesDirectory Size : " + files.size());
            } catch (Exception er) {
                er.printStackTrace();
            }
            return files;
        }

        public final String getPackageDirectoryPath(Context context) {
            // Plain concatenation with no separator added, e.g. an environment path "abc/" gives
            // "abc/package"; any separator must come from the resource value.
            return "" + getEnvironmentPath(context) + "package";
        }

        /**
         * Base is the public Documents directory from API 19 up and the external storage root
         * below it. The result of mkdirs is not checked, so the File is returned even if the
         * folder could not be created.
         */
        private File getStorageDir(String dirName) {
            File file = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), dirName);
                if (!file.exists()) {
                    file.mkdirs();
                }
            } else {
                file = new File(Environment.getExternalStorageDirectory(), dirName);
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
            return file;
        }

        /**
         * Converts this app's first install time from milliseconds to whole seconds by integer
         * division, e.g. 12345678 ms gives "12345". It returns "" for a null context or when the
         * package info is not found.
         */
        private String getInstallTimestamp(Context context) {
            PackageInfo packageInfo;
            Long firstInstallTime = null;
            try {
                PackageManager packageManager = context != null ? context.getPackageManager() : null;
                String packageName = context != null ? context.getPackageName() : null;
                if (packageManager != null && (packageInfo = packageManager.getPackageInfo(packageName, 0)) != null) {
                    firstInstallTime = Long.valueOf(packageInfo.firstInstallTime);
                }
                if (firstInstallTime != null) {
                    return String.valueOf(firstInstallTime.longValue() / 1000);
                }
                return "";
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Returns the decrypted content of the file; if decrypting fails, the raw text read is returned.
         */
        public final String readFile(Context context, File file) {
            String result = "";
            try {
                // A missing file throws here, before result is set, so the method returns "".
                FileInputStream input = new FileInputStream(file);
                Reader inputStream = new InputStreamReader(input, Charsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(inputStream);
                String fileText;
                try {
                    fileText = TextStreamsKt.readText(bufferedReader);
                } catch (Throwable e) {
                    // closeFinally closes the reader and attaches any close failure to the read
                    // exception before it is rethrown.
                    CloseableKt.closeFinally(bufferedReader, e);
                    throw e;
                }
                CloseableKt.closeFinally(bufferedReader, null);
                // Set before decrypting, so if decrypt throws, the catch blocks return the raw
                // text instead of "".
                result = fileText;
                return new CryptoHelper(context).decrypt(fileText);
            } catch (FileNotFoundException e) {
                SdkLog.impl.error(FileStorage.TAG, "readFile FileNotFoundException : " + e);
                return result;
            } catch (IOException e2) {
                SdkLog.impl.error(FileStorage.TAG, "readFile IOException : " + e2);
                return result;
            } catch (Exception e3) {
                SdkLog.impl.error(FileStorage.TAG, "readFile Exception : " + e3);
                return result;
            }
        }


        /**
         * Writes the encrypted first-install timestamp, not caller data, replacing the whole file.
         * If the timestamp could not be read, the encryption of "" is written. Failures, such as a
         * missing parent folder, are only logged.
         */
        public final void writeFile(Context context, File file) {
            try {
                String installTimestamp = getInstallTimestamp(context);
                FilesKt.writeText(file, new CryptoHelper(context).encrypt(installTimestamp), Charsets.UTF_8);
                SdkLog.impl.info(FileStorage.TAG, "writeFile \"" + file.getName() + "\" is created");
            } catch (Exception e) {
                SdkLog.impl.error(FileStorage.TAG, "writeFile Exception : " + e);
            }
        }

        /**
         * Snapshots the session from SessionPrefs as JSON with five keys. expires_in is 1 if never
         * set. The whole text is encrypted and replaces the file, and errors are logged, not
         * thrown.
         */
        public final void writeTokenFile(Context context, File file) {
            try {
                SessionPrefs sessionPrefs = new SessionPrefs(context);
                JSONObject jObj = new JSONObject();
                jObj.put("package_name", sessionPrefs.getPackageName());
                jObj.put("client_id", sessionPrefs.getClientId());
                jObj.put("expires_in", sessionPrefs.getTokenExpiresSecond());
                jObj.put("root_access_token", sessionPrefs.getAccessTokenRoot());
                jObj.put("root_refresh_token", sessionPrefs.getRefreshTokenRoot());
                CryptoHelper reEncryption = new CryptoHelper(context);
                String jsonStr = jObj.toString();
                String encrypt = reEncryption.encrypt(jsonStr);
                FilesKt.writeText(file, encrypt, Charsets.UTF_8);
            } catch (Exception e) {
                SdkLog.impl.error(FileStorage.TAG, "writeFileToken Exception : " + e);
            }
        }

        /**
         * Reads a whole asset as UTF-8. Unlike readFile, an IOException from opening or reading
         * reaches the caller.
         */
        public final String readAsset(Context context, String fileName) throws IOException {
            InputStream is = context.getAssets().open(fileName);
            Reader isr = new InputStreamReader(is, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(isr);
            String readText;
            try {
                readText = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable e) {
                CloseableKt.closeFinally(bufferedReader, e);
                throw e;
            }
            CloseableKt.closeFinally(bufferedReader, null);
            return readText;
        }

        public final void deleteFile(File file) {
            // The return value of delete is not checked, so the log line below is written whether
            // or not a file was removed.
            file.delete();
            SdkLog.impl.info(FileStorage.TAG, "deleteFile \"" + file.getName() + "\" is deleted");
        }
    }


}
