#!/usr/bin/env python3
"""Makes R for the app and for every AAR package with Debian's aapt, and the resource package
that Robolectric reads.

The AARs' res folders are copied to target/aar-res with the rewrites that aapt 1 needs (never the
app's own res): <macro> entries expanded, android:lStar dropped, -v31 and later folders dropped,
<id name=".."/> written as <item type="id" .../>, no format on android: attrs in a
declare-styleable, @id/ read as @+id/ in layouts, m3_fab_corner_size as a fraction.
The AARs (target/aar-files) are unpacked to target/aars first, and their classes.jar and
libs/*.jar to target/aar-classes. Writes target/generated/r (R.java files), target/app.ap_ and the test_config.properties that
Robolectric reads from the test class path.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
AAR_FILES = os.path.join(TARGET, 'aar-files')
AARS = os.path.join(TARGET, 'aars')
AAR_CLASSES = os.path.join(TARGET, 'aar-classes')
OUT_RES = os.path.join(TARGET, 'aar-res')
GEN = os.path.join(TARGET, 'generated', 'r')
APK = os.path.join(TARGET, 'app.ap_')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
APP_ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.zalnero.removal'
LSTAR = 0x0101063e  # android.R.attr.lStar


def version_of(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def read_macros(res):
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value
    return macros


def rewrite(text, folder, macros):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    if folder.startswith('layout'):
        text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<dimen name="m3_fab_corner_size">([^<]*)</dimen>',
                  r'<item name="m3_fab_corner_size" type="dimen" format="fraction">\1</item>', text)
    return text


def copy_res(name, res):
    dest = os.path.join(OUT_RES, name)
    macros = read_macros(res)
    for folder in sorted(os.listdir(res)):
        if version_of(folder) >= 31:
            continue
        src = os.path.join(res, folder)
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(src):
            s, d = os.path.join(src, f), os.path.join(dest, folder, f)
            if f.endswith('.xml'):
                text = rewrite(open(s, encoding='utf-8').read(), folder, macros)
                open(d, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(s, d)
    return dest


def unpack_aars():
    for f in sorted(os.listdir(AAR_FILES)):
        dest = os.path.join(AARS, f[:-4])
        if os.path.isdir(dest):
            continue
        with zipfile.ZipFile(os.path.join(AAR_FILES, f)) as z:
            z.extractall(dest)
        for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if not re.match(r'META-INF/.*\.(SF|RSA|DSA)$', n) and not os.path.exists(os.path.join(AAR_CLASSES, n)):
                            z.extract(n, AAR_CLASSES)


def add_lstar():
    """androidx core reads R.styleable.ColorStateListItem_android_lStar, an attr that the framework-res given to
    aapt lacks (android:lStar, API 31): put its public id back into that styleable of every generated R."""
    for f in glob.glob(os.path.join(GEN, '**', 'R.java'), recursive=True):
        text = open(f, encoding='utf-8').read()
        m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)\}', text)
        if not m or 'ColorStateListItem_android_lStar' in text:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', m.group(2))]
        new_ids = sorted(ids + [LSTAR])
        text = text[:m.start(2)] + ', '.join('0x%08x' % i for i in new_ids) + text[m.end(2):]
        text = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',
                      lambda k: '%s%d;' % (k.group(1), new_ids.index(ids[int(k.group(2))])), text)
        text = text.replace('public static final int ColorStateListItem_android_alpha',
                            'public static final int ColorStateListItem_android_lStar = %d;\n        '
                            'public static final int ColorStateListItem_android_alpha' % new_ids.index(LSTAR), 1)
        open(f, 'w', encoding='utf-8').write(text)


def main():
    unpack_aars()
    shutil.rmtree(OUT_RES, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    res_dirs, packages = [], []
    for aar in sorted(os.listdir(AARS)):
        manifest = os.path.join(AARS, aar, 'AndroidManifest.xml')
        if not os.path.isfile(manifest):
            continue
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if m and m.group(1) not in packages and m.group(1) != PACKAGE:
            packages.append(m.group(1))
        res = os.path.join(AARS, aar, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(copy_res(aar, res))
    # The app's own modules import their R as com.<module>.R: each gets one, with the app's ids.
    for f in glob.glob(os.path.join(ROOT, 'src', 'main', 'java', '**', '*.*'), recursive=True):
        for m in re.findall(r'^import (com\.ralbenex\.[\w.]+|com\.telsatec\.[\w.]+|com\.alrebex\.[\w.]+)\.R$', open(f, encoding='utf-8', errors='ignore').read(), re.M):
            if m not in packages and m != PACKAGE:
                packages.append(m)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', GEN, '-F', APK,
           '--extra-packages', ':'.join(packages)]
    if os.path.isdir(APP_RES):
        cmd += ['-S', APP_RES]
    for d in res_dirs:
        cmd += ['-S', d]
    # The app's assets (the puzzle's layouts) go into the resource package, where Robolectric reads them.
    if os.path.isdir(APP_ASSETS):
        cmd += ['-A', APP_ASSETS]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit(r.returncode)
    add_lstar()
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, APK, PACKAGE))


if __name__ == '__main__':
    main()
