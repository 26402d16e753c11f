#!/usr/bin/env python3
"""AAR and resource step of the Maven build (run by exec-maven-plugin in generate-sources).

Unpacks each AAR that maven-dependency-plugin fetched into target/aar (target/aar/test for the
tests' own) and merges their classes into target/aar/classes.jar, which the pom's aar-classes
profile puts on the class path once it exists (so a clean checkout runs `mvn initialize` first). Compiles src/main/res and the AARs' res/ with Debian's aapt2, links them against
Debian's framework-res.apk and writes:
  target/resources.ap_            the linked resources, read by Robolectric (binary resource mode)
  target/AndroidManifest.xml      the app manifest with the AARs' permissions, activities and providers merged in
  target/assets/                  the AARs' assets
  target/generated-sources/r/     R for the app and each of its module packages (--extra-packages),
                                  and R for each library package, built from the library's R.txt
  target/test-classes/com/android/tools/test_config.properties   where Robolectric finds the above
The committed R.java files give the app's resource ids: they become an aapt2 --stable-ids file, so
every id keeps its committed value.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main')
AARS = os.path.join(TARGET, 'aar')
FLAT = os.path.join(TARGET, 'res-flat')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.midalio.anmo'
ANDROID = 'http://schemas.android.com/apk/res/android'
ET.register_namespace('android', ANDROID)
ET.register_namespace('tools', 'http://schemas.android.com/tools')


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))


def committed_r_files():
    return sorted(glob.glob(os.path.join(SRC, 'java', '**', 'R.java'), recursive=True))


SHADED = (b'org/jetbrains/kotlin/com/intellij/', b'org.jetbrains.kotlin.com.intellij.')
# Support-library names still used by the SmartRefreshLayout 2.1.0 classes, and their androidx names.
SUPPORT = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/view/animation/FastOutSlowInInterpolator',
     b'androidx/interpolator/view/animation/FastOutSlowInInterpolator'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
]


def unshade(text):
    return text.replace(SHADED[0], b'com/intellij/').replace(SHADED[1], b'com.intellij.')


def jetify(text):
    for old, new in SUPPORT:
        text = text.replace(old, new)
    return text


def unshade_class(data, rename=unshade):
    """The same class with its constant pool's names renamed (a shade relocation undone, or the
    support-library names moved to androidx as AGP's jetifier does)."""
    out, count, i, index = bytearray(data[:10]), int.from_bytes(data[8:10], 'big'), 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = rename(data[i + 3:i + 3 + length])
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def parcelize_plugin():
    """kotlin-parcelize-compiler is published for the embeddable compiler (IntelliJ classes shaded
    under org.jetbrains.kotlin); kotlin-maven-plugin runs the plain compiler, so undo the shading."""
    folder = os.path.join(TARGET, 'kotlin-plugins')
    source, target = os.path.join(folder, 'kotlin-parcelize-compiler.jar'), os.path.join(folder, 'parcelize.jar')
    if os.path.exists(target) and os.path.getmtime(target) >= os.path.getmtime(source):
        return
    with zipfile.ZipFile(source) as jar, zipfile.ZipFile(target, 'w', zipfile.ZIP_DEFLATED) as out:
        for entry in jar.infolist():
            data = jar.read(entry)
            out.writestr(entry, unshade_class(data) if entry.filename.endswith('.class') else unshade(data))


def stable_ids(path):
    """type/name -> id from the committed R.java files (constants and static-block assignments)."""
    ids, seen = {}, set()
    for r_file in committed_r_files():
        text = open(r_file, encoding='utf-8').read()
        heads = list(re.finditer(r'static final class (\w+)', text))
        for head, after in zip(heads, heads[1:] + [None]):
            rtype, body = head.group(1), text[head.end():after.start() if after else len(text)]
            if rtype == 'styleable':
                continue
            for name, value in re.findall(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body):
                if rtype == 'style':
                    name = name.replace('_', '.')
                key, rid = f'{rtype}/{name}', int(value, 0)
                if key not in ids and rid not in seen:
                    ids[key] = rid
                    seen.add(rid)
    with open(path, 'w') as out:
        for key, rid in sorted(ids.items(), key=lambda kv: kv[1]):
            out.write(f'{APP_PACKAGE}:{key} = 0x{rid:08x}\n')


def module_packages():
    packages = {re.search(r'^package ([\w.]+);', open(f, encoding='utf-8').read(), re.M).group(1)
                for f in committed_r_files()}
    packages.add(APP_PACKAGE + '.login')
    packages.discard(APP_PACKAGE)
    return sorted(packages)


def drop_replaced(folder):
    """An AAR left from a version the pom no longer names: the newest copy of each artifact stays."""
    newest = {}
    for aar in glob.glob(os.path.join(folder, '*.aar')):
        artifact = re.sub(r'-\d[^-]*(-[^-]*)?\.aar$', '', os.path.basename(aar))
        newest.setdefault(artifact, []).append(aar)
    dropped = False
    for copies in newest.values():
        for old in sorted(copies, key=os.path.getmtime)[:-1]:
            os.remove(old)
            shutil.rmtree(old[:-4], ignore_errors=True)
            dropped = True
    return dropped


def unpack(folders, classes):
    """Each <name>.aar in folders -> <folder>/<name>/; all their classes.jar merged into one jar."""
    libs, jars = [], []
    for folder in folders:
        if drop_replaced(folder) and os.path.exists(classes):
            os.remove(classes)
        for aar in sorted(glob.glob(os.path.join(folder, '*.aar'))):
            name = os.path.basename(aar)[:-4]
            out = os.path.join(folder, name)
            if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(aar):
                with zipfile.ZipFile(aar) as archive:
                    archive.extractall(out)
            jars.append(os.path.join(out, 'classes.jar'))
            libs.append((out, ET.parse(os.path.join(out, 'AndroidManifest.xml')).getroot().get('package')))
    if not os.path.exists(classes) or any(os.path.getmtime(j) > os.path.getmtime(classes) for j in jars):
        seen = set()
        with zipfile.ZipFile(classes + '.tmp', 'w', zipfile.ZIP_DEFLATED) as merged:
            for jar in jars:
                with zipfile.ZipFile(jar) as archive:
                    names = archive.namelist()
                    support = not any(n.startswith('android/support/') for n in names)
                    for entry in archive.infolist():
                        if entry.filename not in seen and not entry.is_dir():
                            seen.add(entry.filename)
                            data = archive.read(entry)
                            if support and entry.filename.endswith('.class') and b'android/support/' in data:
                                data = unshade_class(data, jetify)
                            merged.writestr(entry, data)
        os.replace(classes + '.tmp', classes)
    return libs


def compile_res(name, res_dir):
    out = os.path.join(FLAT, name + '.zip')
    run(['aapt2', 'compile', '--dir', res_dir, '-o', out])
    return out


def merge_manifest(libs):
    """App manifest plus each library's permissions, activities and providers (names made absolute)."""
    tree = ET.parse(os.path.join(SRC, 'AndroidManifest.xml'))
    root = tree.getroot()
    app = root.find('application')
    have = {e.get(f'{{{ANDROID}}}name') for e in root.iter()}
    for aar, package in libs:
        lib = ET.parse(os.path.join(aar, 'AndroidManifest.xml')).getroot()
        for tag, parent in (('uses-permission', root), ('activity', app), ('provider', app)):
            for element in lib.iter(tag):
                name = element.get(f'{{{ANDROID}}}name', '').replace('${applicationId}', APP_PACKAGE)
                if name.startswith('.'):
                    name = package + name
                if name and name not in have:
                    element.set(f'{{{ANDROID}}}name', name)
                    authorities = element.get(f'{{{ANDROID}}}authorities')
                    if authorities:
                        element.set(f'{{{ANDROID}}}authorities', authorities.replace('${applicationId}', APP_PACKAGE))
                    parent.append(element)
                    have.add(name)
    out = os.path.join(TARGET, 'AndroidManifest.xml')
    tree.write(out, encoding='utf-8', xml_declaration=True)
    return out


def symbols(path):
    """R.txt lines -> {(type, name): (java type, value)}."""
    table = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def library_r(package, r_txt, final):
    """R for a library package: the entries its R.txt names, with the values the link gave them."""
    by_type = {}
    for (rtype, name) in symbols(r_txt):
        if (rtype, name) in final:
            by_type.setdefault(rtype, []).append((name,) + final[(rtype, name)])
    if not by_type:
        return
    folder = os.path.join(GEN, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as out:
        out.write(f'package {package};\n\npublic final class R {{\n')
        for rtype in sorted(by_type):
            out.write(f'  public static final class {rtype} {{\n')
            for name, jtype, value in sorted(by_type[rtype]):
                if jtype == 'int[]':
                    value = '{ ' + value.strip('{} ') + ' }'
                out.write(f'    public static final {jtype} {name} = {value};\n')
            out.write('  }\n')
        out.write('}\n')


def without_lstar(values):
    """androidx.core 1.7+ names android:lStar (API 31), which the API 29 framework-res lacks. As a private attr
    named android_lStar it keeps its styleable slot and R field name (ColorStateListItem_android_lStar);
    below API 31 the compat inflater reads the app's lStar anyway."""
    if os.path.exists(values):
        text = open(values, encoding='utf-8').read()
        if '<attr name="android:lStar"/>' in text:
            open(values, 'w', encoding='utf-8').write(
                text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>'))


def main():
    for folder in (FLAT, GEN, os.path.join(TARGET, 'assets')):
        os.makedirs(folder, exist_ok=True)
    parcelize_plugin()
    libs = unpack([AARS, os.path.join(AARS, 'test')], os.path.join(AARS, 'classes.jar'))
    inputs = []
    for aar, _ in libs:
        res = os.path.join(aar, 'res')
        without_lstar(os.path.join(res, 'values', 'values.xml'))
        if os.path.isdir(res) and os.listdir(res):
            inputs += ['-R', compile_res(os.path.basename(aar), res)]
        assets = os.path.join(aar, 'assets')
        if os.path.isdir(assets):
            run(['cp', '-r', assets + '/.', os.path.join(TARGET, 'assets')])
    if os.path.isdir(os.path.join(SRC, 'assets')):
        run(['cp', '-r', os.path.join(SRC, 'assets') + '/.', os.path.join(TARGET, 'assets')])
    if os.path.isdir(os.path.join(SRC, 'res')):
        inputs += ['-R', compile_res('app', os.path.join(SRC, 'res'))]
    stable = os.path.join(TARGET, 'stable-ids.txt')
    stable_ids(stable)
    manifest = merge_manifest(libs)
    apk = os.path.join(TARGET, 'resources.ap_')
    r_txt = os.path.join(TARGET, 'R.txt')
    run(['aapt2', 'link', '-I', FRAMEWORK, '--manifest', manifest, '--stable-ids', stable,
         '--auto-add-overlay', '--min-sdk-version', '21', '--target-sdk-version', '34',
         '--java', GEN, '--custom-package', APP_PACKAGE, '--extra-packages', ':'.join(module_packages()),
         '--output-text-symbols', r_txt, '-A', os.path.join(TARGET, 'assets'), '-o', apk] + inputs)
    final = symbols(r_txt)
    apps = set(module_packages()) | {APP_PACKAGE}
    for aar, package in libs:
        lib_r = os.path.join(aar, 'R.txt')
        if package not in apps and os.path.exists(lib_r):
            library_r(package, lib_r, final)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n'
                  f'android_merged_assets={os.path.join(TARGET, "assets")}\n'
                  f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
