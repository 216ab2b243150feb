#!/usr/bin/env python3
"""Resource step of the Maven build (generate-sources).

Copies the res/ of each unpacked AAR, rewriting what Debian's aapt 1 (API 29) rejects, then runs
aapt to make R.java (com.quatalin and each library package with resources) and the resource apk,
and writes com/android/tools/test_config.properties for Robolectric.

  python3 build/aapt.py --aars DIR --out DIR --manifest src/main/AndroidManifest.xml
                        --res src/main/res --assets src/main/assets [--assets more/assets ...]
"""
import argparse
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def framework_public_names():
    """type/name of every public framework resource, e.g. 'attr/lStar' is absent."""
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], check=True,
                         capture_output=True, text=True).stdout
    names = set()
    for m in re.finditer(r'spec resource 0x\w+ android:(\w+/\w+): flags=0x(\w+)', out):
        if int(m.group(2), 16) & 0x40000000:
            names.add(m.group(1))
    return names


def system_colours(text, known):
    """@android:color/system_<palette>_<tone> (API 31) -> a grey of that tone."""
    def grey(m):
        if 'color/' + m.group(1) in known:
            return m.group(0)
        tone = re.search(r'_(\d+)$', m.group(1))
        level = 255 - round(255 * int(tone.group(1)) / 1000) if tone else 128
        return '#ff%02x%02x%02x' % (level, level, level)
    return re.sub(r'@android:color/(system_\w+)', grey, text)


def rewrite_values(text, known, macros):
    text = system_colours(text, known)
    # top-level <id name=.../> -> <item type="id" name=.../>
    text = re.sub(r'<id(\s+name=)', r'<item type="id"\1', text)
    text = text.replace('</id>', '</item>')
    # format= on android: attrs (declare-styleable)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    # percentages in <dimen> are fractions
    text = re.sub(r'<dimen(\s+name="[^"]*")>([^<]*%)</dimen>',
                  r'<item type="dimen"\1 format="fraction">\2</item>', text)
    # <macro> (aapt 2 only): inline its value where it is named
    text = re.sub(r'\s*<macro\s+name="[^"]*"[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)

    def unknown(name, kind='attr'):
        return kind + '/' + name not in known

    # framework attrs newer than API 29, as attrs or style items
    text = re.sub(r'\s*<attr\b[^>]*?\bname="android:(\w+)"[^>]*?(/>|>.*?</attr>)',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    text = re.sub(r'\s*<item\b[^>]*?\bname="android:(\w+)"[^>]*?(/>|>.*?</item>)',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    # items whose value names a framework resource newer than API 29
    text = re.sub(r'\s*<item\s+name="[^"]*"[^>]*>\s*[@?]android:(?:(\w+)/)?(\w+)\s*</item>',
                  lambda m: '' if unknown(m.group(2), m.group(1) or 'attr') else m.group(0), text)
    return text


def rewrite_xml(text, known, macros):
    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = system_colours(text, known)
    # values naming framework resources newer than API 29
    text = re.sub(r'\s+[\w:]+="[@?]android:(?:(\w+)/)?(\w+)"',
                  lambda m: '' if (m.group(1) or 'attr') + '/' + m.group(2) not in known else m.group(0), text)
    # ids named before the file declares them
    text = text.replace('"@id/', '"@+id/')
    # framework attributes newer than API 29
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: '' if 'attr/' + m.group(1) not in known else m.group(0), text)
    return text


def copy_aar_res(src, dst, known):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(src, folder)):
                with open(os.path.join(src, folder, f), encoding='utf-8') as fh:
                    for m in re.finditer(r'<macro\s+name="(\w+)"[^>]*>(.*?)</macro>', fh.read(), re.S):
                        macros[m.group(1)] = m.group(2).strip()
    for _ in range(5):  # macros naming macros
        macros = {k: re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    for folder in sorted(os.listdir(src)):
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            with open(s, encoding='utf-8') as fh:
                text = fh.read()
            if folder.startswith('values'):
                text = rewrite_values(text, known, macros)
            else:
                text = rewrite_xml(text, known, macros)
            with open(d, 'w', encoding='utf-8') as fh:
                fh.write(text)


def parse_r(path):
    """{type: {name: initializer}} from aapt's R.java, comments left out."""
    with open(path, encoding='utf-8') as fh:
        text = re.sub(r'/\*.*?\*/', '', fh.read(), flags=re.S)
    fields = {}
    for cls in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        fields[cls.group(1)] = {m.group(1): m.group(2).strip() for m in re.finditer(
            r'public static final int(?:\[\])? (\w+)\s*=\s*([^;]*);', cls.group(2))}
    return fields


def r_txt_names(path):
    names = {}
    with open(path, encoding='utf-8') as fh:
        for line in fh:
            parts = line.split()
            if len(parts) >= 3:
                names.setdefault(parts[1], set()).add(parts[2])
    return names


def write_r(gen, package, fields, keep=None):
    lines = ['/* Made by build/aapt.py from aapt\'s output. */', 'package %s;' % package, '',
             'public final class R {']
    for cls in sorted(fields):
        names = [n for n in fields[cls] if keep is None or n in keep.get(cls, ())]
        if not names:
            continue
        lines.append('    public static final class %s {' % cls)
        for n in names:
            value = fields[cls][n]
            kind = 'int[]' if value.startswith('{') else 'int'
            lines.append('        public static final %s %s = %s;' % (kind, n, ' '.join(value.split())))
        lines.append('    }')
    lines.append('}')
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as fh:
        fh.write('\n'.join(lines) + '\n')


def swap_types(data, a, b):
    """Exchanges type ids a and b of package 0x7f in a resource table or binary XML."""
    def ref(v):
        t = v >> 16
        if t == 0x7f00 | a:
            return (v & 0xff00ffff) | (b << 16)
        if t == 0x7f00 | b:
            return (v & 0xff00ffff) | (a << 16)
        return v

    def value(buf, off):  # Res_value: size, res0, dataType, data
        if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):
            struct.pack_into('<I', buf, off + 4, ref(struct.unpack_from('<I', buf, off + 4)[0]))

    buf = bytearray(data)

    def walk(start, end):
        off = start
        while off + 8 <= end:
            ctype, hsize, csize = struct.unpack_from('<HHI', buf, off)
            if ctype in (0x0002, 0x0003, 0x0200):  # table, xml, package: chunks inside
                if ctype == 0x0200:
                    type_strings = struct.unpack_from('<I', buf, off + 268)[0]
                    pool = off + type_strings
                    soff = pool + struct.unpack_from('<H', buf, pool + 2)[0]
                    i, j = soff + 4 * (a - 1), soff + 4 * (b - 1)
                    buf[i:i + 4], buf[j:j + 4] = buf[j:j + 4], buf[i:i + 4]
                walk(off + hsize, off + csize)
            elif ctype in (0x0201, 0x0202):  # type, type spec
                if buf[off + 8] in (a, b):
                    buf[off + 8] = b if buf[off + 8] == a else a
                if ctype == 0x0201:
                    count, entries_start = struct.unpack_from('<II', buf, off + 12)
                    flags = buf[off + 9]
                    for k in range(count):
                        if flags & 0x01:  # sparse
                            eo = struct.unpack_from('<H', buf, off + hsize + 4 * k + 2)[0] * 4
                        else:
                            eo = struct.unpack_from('<I', buf, off + hsize + 4 * k)[0]
                            if eo == 0xffffffff:
                                continue
                        e = off + entries_start + eo
                        esize, eflags = struct.unpack_from('<HH', buf, e)
                        if eflags & 0x0001:  # complex: parent, count, maps
                            struct.pack_into('<I', buf, e + 8, ref(struct.unpack_from('<I', buf, e + 8)[0]))
                            m = e + esize
                            for _ in range(struct.unpack_from('<I', buf, e + 12)[0]):
                                struct.pack_into('<I', buf, m, ref(struct.unpack_from('<I', buf, m)[0]))
                                value(buf, m + 4)
                                m += 12
                        else:
                            value(buf, e + esize)
            elif ctype == 0x0180:  # xml resource map
                for k in range(off + hsize, off + csize, 4):
                    struct.pack_into('<I', buf, k, ref(struct.unpack_from('<I', buf, k)[0]))
            elif ctype == 0x0102:  # xml start element: attributes
                astart, asize, acount = struct.unpack_from('<HHH', buf, off + hsize + 8)
                for k in range(acount):
                    value(buf, off + hsize + astart + k * asize + 12)
            elif ctype == 0x0104:  # xml cdata
                value(buf, off + hsize + 4)
            off += csize
    walk(0, len(buf))
    return bytes(buf)


def swap_in_apk(apk, a, b):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc' or (info.filename.endswith('.xml') and data[:2] == b'\x03\x00'):
                data = swap_types(data, a, b)
            zout.writestr(info, data)
    os.replace(tmp, apk)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--aars', required=True)
    ap.add_argument('--out', required=True)
    ap.add_argument('--manifest', required=True)
    ap.add_argument('--res', required=True)
    ap.add_argument('--assets', action='append', required=True,
                    help='may be given more than once: the folders are merged, later ones win')
    ap.add_argument('--package', default='com.quatalin')
    args = ap.parse_args()

    out = os.path.abspath(args.out)
    known = framework_public_names()
    aar_res_root = os.path.join(out, 'aar-res')
    shutil.rmtree(aar_res_root, ignore_errors=True)
    res_dirs, packages, r_txt = [], [], {}
    for name in sorted(os.listdir(args.aars)):
        aar = os.path.join(args.aars, name)
        res = os.path.join(aar, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        with open(os.path.join(aar, 'AndroidManifest.xml'), encoding='utf-8') as fh:
            package = re.search(r'package="([^"]+)"', fh.read()).group(1)
        dst = os.path.join(aar_res_root, name)
        copy_aar_res(res, dst, known)
        res_dirs.append(dst)
        if package not in packages and package != args.package:
            packages.append(package)
            if os.path.isfile(os.path.join(aar, 'R.txt')):
                r_txt[package] = r_txt_names(os.path.join(aar, 'R.txt'))

    # aapt runs on a copy of the app's res with two rewrites:
    # - aapt 1 wants attr as type 1. Where public.xml pins attr under another type id, the copy has
    #   the two type ids exchanged, and they are exchanged back in the apk and in R;
    # - aapt 1 has no res/navigation: each graph goes to res/xml/navigation_<name>.xml, and
    #   navigation/<name> becomes a reference to it.
    app_res, attr_type = os.path.join(out, 'app-res'), 1
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(args.res, app_res)
    public = os.path.join(app_res, 'values', 'public.xml')
    if os.path.isfile(public):
        with open(public, encoding='utf-8') as fh:
            text = fh.read()
        m = re.search(r'<public\s+type="attr"[^>]*id="0x7f([0-9a-f]{2})', text)
        if m and int(m.group(1), 16) != 1:
            attr_type = int(m.group(1), 16)
            swap = {'01': '%02x' % attr_type, '%02x' % attr_type: '01'}
            text = re.sub(r'id="0x7f([0-9a-f]{2})', lambda m: 'id="0x7f' + swap.get(m.group(1), m.group(1)), text)
            with open(public, 'w', encoding='utf-8') as fh:
                fh.write(text)
    for folder in os.listdir(app_res):
        if not folder.startswith('values'):
            for f in os.listdir(os.path.join(app_res, folder)):
                if f.endswith('.xml'):
                    path = os.path.join(app_res, folder, f)
                    with open(path, encoding='utf-8') as fh:
                        text = fh.read()
                    if '"@id/' in text:
                        with open(path, 'w', encoding='utf-8') as fh:
                            fh.write(text.replace('"@id/', '"@+id/'))
    nav = os.path.join(app_res, 'navigation')
    if os.path.isdir(nav):
        os.makedirs(os.path.join(app_res, 'xml'), exist_ok=True)
        items = []
        for f in sorted(os.listdir(nav)):
            name = f[:-len('.xml')]
            shutil.move(os.path.join(nav, f), os.path.join(app_res, 'xml', 'navigation_' + f))
            items.append('    <item type="navigation" name="%s">@xml/navigation_%s</item>\n' % (name, name))
        os.rmdir(nav)
        with open(os.path.join(app_res, 'values', 'navigation_graphs.xml'), 'w', encoding='utf-8') as fh:
            fh.write('<resources>\n%s</resources>\n' % ''.join(items))

    gen = os.path.join(out, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(out, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', args.manifest, '-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    # aapt 1 takes one -A: the asset folders are merged into one
    assets = os.path.join(out, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    # the AARs' assets merge in first, as the Android build merges them; the app's own win
    aar_assets = [os.path.join(args.aars, n, 'assets') for n in sorted(os.listdir(args.aars))]
    for folder in aar_assets + args.assets:
        if os.path.isdir(folder):
            shutil.copytree(folder, assets, dirs_exist_ok=True)
    cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk]
    result = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    # aapt warns for every AAR drawable that exists only in a qualified folder (e.g. watch-v20): harmless
    print(''.join(l for l in result.stdout.splitlines(True) if 'nothing matches overlay file' not in l), end='')
    if result.returncode != 0:
        sys.exit(result.returncode)
    # R for the app and, limited to the names of its R.txt, for each library package
    fields = parse_r(os.path.join(gen, *args.package.split('.'), 'R.java'))
    if attr_type != 1:
        swap_in_apk(apk, 1, attr_type)
        swap = {'01': '%02x' % attr_type, '%02x' % attr_type: '01'}
        for cls in fields.values():
            for n, v in cls.items():
                cls[n] = re.sub(r'0x7f([0-9a-f]{2})', lambda m: '0x7f' + swap.get(m.group(1), m.group(1)), v)
    write_r(gen, args.package, fields)
    for package in packages:
        keep = r_txt.get(package)
        if keep:
            styleable = fields.setdefault('styleable', {})
            for n in keep.get('styleable', ()):
                # an android: attr newer than API 29 reads its library twin (android_lStar -> lStar)
                twin = n.replace('_android_', '_', 1)
                if n not in styleable and twin in styleable:
                    styleable[n] = styleable[twin]
            missing = sorted('%s/%s' % (t, n) for t in keep for n in keep[t] if n not in fields.get(t, {}))
            if missing:
                print('aapt.py: %s: %d R.txt names not in the table: %s%s' % (
                    package, len(missing), ' '.join(missing[:10]), ' ...' if len(missing) > 10 else ''))
        write_r(gen, package, fields, keep)

    # Robolectric reads /com/android/tools/test_config.properties from the test class path
    props = os.path.join(out, 'test-resources', 'com', 'android', 'tools')
    shutil.rmtree(os.path.join(out, 'test-resources'), ignore_errors=True)
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as fh:
        fh.write('android_resource_apk=%s\n' % apk)
        fh.write('android_merged_manifest=%s\n' % os.path.abspath(args.manifest))
        fh.write('android_merged_assets=%s\n' % assets)
        fh.write('android_custom_package=%s\n' % args.package)


if __name__ == '__main__':
    main()
