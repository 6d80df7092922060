#!/usr/bin/env python3
"""Build step that Maven runs before compiling (see pom.xml).

1. Copies src/main/java to target/src-main, less the first commit's files that
   build/left-out.txt names (they do not compile yet; the README says why).
2. Unpacks each AAR (copied by maven-dependency-plugin into target/aar-files) into
   target/aars, and puts its classes.jar on the class path, in a fresh target/classes by unzipping it into target/classes (test-only AARs into
   target/test-classes).
3. Runs Debian's aapt over src/main/res and the AARs' res: it makes fast.safe.guard.vpn.R
   and the AARs' own R classes, and the resource apk that Robolectric reads.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "fast.safe.guard.vpn"
TEST_ONLY = {"monitor", "espresso-idling-resource"}


def left_out():
    path = os.path.join(ROOT, "build", "left-out.txt")
    names = set()
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                names.add(line)
    return names


def copy_sources():
    src = os.path.join(ROOT, "src", "main", "java")
    dest = os.path.join(TARGET, "src-main")
    skip = left_out()
    shutil.rmtree(dest, ignore_errors=True)
    for folder, _, files in os.walk(src):
        for name in files:
            full = os.path.join(folder, name)
            rel = os.path.relpath(full, ROOT)
            if rel in skip:
                continue
            out = os.path.join(dest, os.path.relpath(full, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(full, out)


def unpack_aars():
    files = os.path.join(TARGET, "aar-files")
    names = sorted(n for n in os.listdir(files) if n.endswith(".aar")) if os.path.isdir(files) else []
    aars = []
    for name in names:
        aar = os.path.join(AARS, name[:-4])
        if not os.path.isdir(aar) or os.path.getmtime(aar) < os.path.getmtime(os.path.join(files, name)):
            shutil.rmtree(aar, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(files, name)) as z:
                z.extractall(aar)
        aars.append(aar)
    return aars


def unpack_classes(aar):
    dest = os.path.join(TARGET, "test-classes" if os.path.basename(aar) in TEST_ONLY else "classes")
    jars = [os.path.join(aar, "classes.jar")]
    libs = os.path.join(aar, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for entry in z.infolist():
                if entry.filename.endswith("/") or entry.filename == "META-INF/MANIFEST.MF":
                    continue
                z.extract(entry, dest)


def fix_res(res, out):
    """aapt 1 rejects three things in newer AARs' res; mend them on a copy."""
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    for folder, _, files in os.walk(out):
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(folder, name)
            text = open(path, encoding="utf-8").read()
            new = text
            if os.path.basename(folder).startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                             lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
            if os.path.basename(folder).startswith("layout"):
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def aar_package(aar):
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def run_aapt(aars):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src", "main", "res")]
    packages = []
    for aar in aars:
        res = os.path.join(aar, "res")
        package = aar_package(aar)
        if os.path.basename(aar) in TEST_ONLY or not os.path.isdir(res) or not package:
            continue
        fixed = os.path.join(TARGET, "aar-res", os.path.basename(aar))
        fix_res(res, fixed)
        cmd += ["-S", fixed]
        if package != PACKAGE and package not in packages:
            packages.append(package)
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(packages),
            "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(cmd, check=True)


def test_config():
    folder = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % PACKAGE)


def main():
    copy_sources()
    aars = unpack_aars()
    # every build starts from the AAR classes alone, so no class of a file since left out stays
    for stale in ("classes", "kotlin-classes"):
        shutil.rmtree(os.path.join(TARGET, stale), ignore_errors=True)
    for aar in aars:
        unpack_classes(aar)
    run_aapt(aars)
    test_config()
    return 0


if __name__ == "__main__":
    sys.exit(main())
