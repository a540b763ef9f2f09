#!/usr/bin/env python3
"""Resource step of the Maven build (run at generate-sources).

Unpacks the AARs that maven-dependency-plugin copied into target/aars/{main,test}: their classes.jar (and libs/*.jar)
go into target/classes (test-only AARs into target/test-classes), their res/ is rewritten into a form that Debian's
aapt can link (syntax only), and aapt compiles the app's res/ with them into target/resources.ap_, generating R for
com.yh.dbj, the other R packages the code imports and every library package. The R sources are compiled with javac
into target/classes, and Robolectric's test_config.properties is written into target/test-classes.
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")
lib_res_root = os.path.join(target, "aar-res")
gen_r = os.path.join(target, "generated-r")
framework = "/usr/share/android-framework-res/framework-res.apk"
app_res = os.path.join(base, "src/main/res")
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
assets = os.path.join(base, "src/main/assets")
# R packages that the app's code imports besides its own (shared/GUIDE.md §2.6)
APP_R_PACKAGES = ["app", "app.res", "res", "resources", "com.zh.qsport.q"]


# Support-library names that some AARs (SmartRefreshLayout 2.x) were published against: a Gradle build's
# Jetifier rewrites them to their AndroidX classes, which is done here in the class files' constant pools.
JETIFIER_MAP = {
    "android/support/annotation/": "androidx/annotation/",
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/view/NestedScrollingChild": "androidx/core/view/NestedScrollingChild",
    "android/support/v4/view/NestedScrollingChildHelper": "androidx/core/view/NestedScrollingChildHelper",
    "android/support/v4/view/NestedScrollingParent": "androidx/core/view/NestedScrollingParent",
    "android/support/v4/view/NestedScrollingParentHelper": "androidx/core/view/NestedScrollingParentHelper",
    "android/support/v4/view/ScrollingView": "androidx/core/view/ScrollingView",
    "android/support/v4/view/ViewCompat": "androidx/core/view/ViewCompat",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
}


def jetify_name(m):
    name = m.group(0).decode()
    if name in JETIFIER_MAP:
        return JETIFIER_MAP[name].encode()
    if name.startswith("android/support/annotation/"):
        return ("androidx/annotation/" + name[len("android/support/annotation/"):]).encode()
    return m.group(0)


def jetify_class(data):
    """Rewrites the mapped support-library class names in a class file's CONSTANT_Utf8 entries."""
    import struct
    if b"android/support/" not in data:
        return data
    count = struct.unpack(">H", data[8:10])[0]
    out, i, k = bytearray(data[:10]), 10, 1
    sizes = {7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4, 3: 5, 4: 5, 9: 5, 10: 5, 11: 5, 12: 5, 17: 5, 18: 5, 5: 9, 6: 9}
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = re.sub(rb"android/support/[A-Za-z0-9_/]+", jetify_name, data[i + 3:i + 3 + n])
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            i += 3 + n
        else:
            out += data[i:i + sizes[tag]]
            i += sizes[tag]
            k += 1 if tag in (5, 6) else 0  # long and double take two slots
        k += 1
    return bytes(out + data[i:])


def unpack_jar(jar_bytes_or_path, dest):
    with zipfile.ZipFile(jar_bytes_or_path) as z:
        for n in z.namelist():
            # kotlin_module files tell kotlinc which classes hold a library's top-level functions
            # (viewModelScope, liveData {}, dataStoreFile, ...); without them those stay unresolved
            if n.endswith("/") or n.startswith("META-INF/") and not n.startswith("META-INF/services/") \
                    and not n.endswith(".kotlin_module"):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jetify_class(z.read(n)) if n.endswith(".class") else z.read(n))


def unpack_aar(path, dest_classes, res_dir):
    """Returns the AAR's package name if it has resources, else None."""
    import io
    with zipfile.ZipFile(path) as z:
        names = z.namelist()
        for n in names:
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                unpack_jar(io.BytesIO(z.read(n)), dest_classes)
        pkg = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if not res:
            return None
        for n in res:
            folder = n.split("/")[1]
            m = re.search(r"-v(\d+)$", folder)
            if m and int(m.group(1)) >= 30:  # aapt's framework is older than these qualifiers
                continue
            out = os.path.join(res_dir, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(n))
    return pkg


def rewrite_library_res(res_dir):
    """Syntax-only rewrites that let aapt read res/ written for newer build tools."""
    macros, new_ids, files = {}, set(), []
    fractions = set()
    for root, _, fs in os.walk(res_dir):
        for f in fs:
            if f.endswith(".xml"):
                files.append(os.path.join(root, f))
    texts = {p: open(p, encoding="utf-8").read() for p in files}
    for p, t in texts.items():
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[name] = value.strip()
        new_ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', t))
        fractions.update(re.findall(r'<dimen name="([^"]+)">[-0-9.]+%p?</dimen>', t))
    for p, t in texts.items():
        s = t
        if os.path.basename(os.path.dirname(p)).startswith("values"):
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
            s = re.sub(r"<id name=", '<item type="id" name=', s)
            s = re.sub(r'<item type="id" name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'(<item type="id" name="[^"]+")\s*>\s*</id>', r"\1/>", s)
            # attributes of the platform inside styleables carry no format
            s = re.sub(r'(<attr name="android:[A-Za-z]+")\s+format="[^"]*"', r"\1", s)
            s = re.sub(r'<attr format="[^"]*" (name="android:[A-Za-z]+")', r"<attr \1", s)
            # lStar is newer than aapt's framework: a plain attribute of the library's own
            s = s.replace('<attr name="android:lStar"/>', '<attr name="lStar"/>')
            s = s.replace('name="android:lStar"', 'name="lStar"')
            # fraction values written as dimens
            s = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>', r'<fraction name="\1">\2</fraction>', s)
        else:
            s = s.replace("android:lStar=", "app:lStar=")
            if "app:lStar=" in s and "xmlns:app=" not in s:
                s = re.sub(r"(<[A-Za-z-]+)", r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', s, count=1)
        s = re.sub(r"@dimen/([A-Za-z0-9_]+)", lambda m: "@fraction/" + m.group(1) if m.group(1) in fractions else m.group(0), s)
        s = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
        if s != t:
            with open(p, "w", encoding="utf-8") as f:
                f.write(s)
    if new_ids:
        os.makedirs(os.path.join(res_dir, "values"), exist_ok=True)
        with open(os.path.join(res_dir, "values", "zz_declared_ids.xml"), "w") as f:
            f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(new_ids)) + "</resources>\n")


def declare_app_ids():
    """aapt wants each @+id declared in values as well: collect the app's own into a generated values dir."""
    ids = set()
    for root, _, fs in os.walk(app_res):
        for f in fs:
            if f.endswith(".xml"):
                ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(os.path.join(root, f), encoding="utf-8").read()))
    d = os.path.join(target, "app-ids", "values")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    return os.path.dirname(d)


def main():
    shutil.rmtree(lib_res_root, ignore_errors=True)
    shutil.rmtree(gen_r, ignore_errors=True)
    main_aars = sorted(os.listdir(os.path.join(aars, "main"))) if os.path.isdir(os.path.join(aars, "main")) else []
    test_aars = sorted(os.listdir(os.path.join(aars, "test"))) if os.path.isdir(os.path.join(aars, "test")) else []
    lib_dirs, lib_pkgs = [], []
    for a in main_aars:
        d = os.path.join(lib_res_root, a[:-4])
        pkg = unpack_aar(os.path.join(aars, "main", a), classes, d)
        if pkg:
            rewrite_library_res(os.path.join(d, "res"))
            lib_dirs.append(os.path.join(d, "res"))
            lib_pkgs.append(pkg)
    for a in test_aars:
        if a not in main_aars:
            unpack_aar(os.path.join(aars, "test", a), test_classes, os.path.join(lib_res_root, "test", a[:-4]))
    shutil.rmtree(aars, ignore_errors=True)  # a stale AAR left here would be linked next time

    os.makedirs(gen_r, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", framework,
           "-F", apk, "-J", gen_r, "-S", app_res, "-S", declare_app_ids()]
    for d in lib_dirs:
        cmd += ["-S", d]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    extra = [p for p in APP_R_PACKAGES + lib_pkgs if p != "com.yh.dbj"]
    cmd += ["--extra-packages", ":".join(dict.fromkeys(extra))]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit("aapt failed")

    sources = []
    for root, _, fs in os.walk(gen_r):
        for f in fs:
            if f == "R.java":
                p = os.path.join(root, f)
                t = open(p, encoding="utf-8").read()
                # the libraries' code reads lStar under the platform's name
                t = re.sub(r"(public static (?:final )?int )(\w+)_lStar( ?= ?\d+;)", r"\1\2_lStar\3 \1\2_android_lStar\3", t)
                open(p, "w", encoding="utf-8").write(t)
                sources.append(p)
    os.makedirs(classes, exist_ok=True)
    subprocess.run(["javac", "-nowarn", "-Xlint:none", "-encoding", "UTF-8", "--release", "8", "-d", classes] + sources, check=True)

    cfg = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.yh.dbj\n"
                % (manifest, assets, apk))


main()
