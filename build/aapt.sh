#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes, res for aapt),
# then has Debian's aapt write R for the app and for every package that uses an R without
# holding an R.java of its own, and the resource table (target/fengche.ap_) Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/aar-x" "$t/generated-sources/r" "$t/classes"
res=()
pkgs=()
for a in "$t"/aar/*.aar; do
  [ -e "$a" ] || continue
  d="$t/aar-x/$(basename "$a" .aar)"
  if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -qo "$a" -d "$d"; fi
  # A served class that has a stand-in in stubs/ (its native part cannot run here) is left out,
  # so the stand-in compiled from stubs/ is the one on the class path.
  skip=()
  if [ -f "$d/classes.jar" ]; then
    for c in $(unzip -Z1 "$d/classes.jar" '*.class' 2>/dev/null | grep -v '\$'); do
      [ -f "stubs/${c%.class}.java" ] && skip+=("$c" "${c%.class}\$*.class")
    done
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*' "${skip[@]}" 2>/dev/null || true
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
main=com.lanvitor.fengche
given=$(find src/main/java -name R.java | sed 's|src/main/java/||; s|/R.java||; s|/|.|g')
# packages that import an R, and packages whose classes use R unqualified
used=$( { grep -rhoE '^import [a-zA-Z0-9_.]+\.R;' src/main/java stubs 2>/dev/null | sed 's/^import //; s/\.R;$//';
          grep -rhoE '[a-z][a-z0-9_]*(\.[a-z][a-z0-9_]*)+\.R\.(id|layout|string|drawable|color|dimen|style|styleable|anim|attr|array|mipmap|raw|xml|menu|bool|integer)\.' src/main/java stubs 2>/dev/null | sed -E 's/\.R\.[a-z]+\.$//' | grep -v '^android$';
          grep -rlE '(^|[^.A-Za-z0-9_])R\.(id|layout|string|drawable|color|dimen|style|styleable|anim|attr|array|mipmap|raw|xml|menu|bool|integer)\.' src/main/java stubs 2>/dev/null \
            | xargs -r grep -LE '^import [a-zA-Z0-9_.]+\.R;' | xargs -r sed -n 's/^package \([a-zA-Z0-9_.]*\);.*/\1/p'; } | sort -u)
extra=$(printf '%s\n' "${pkgs[@]}" $used | sort -u | grep -vxF -e "$main" $(printf -- '-e %s ' $given) | paste -sd: -)
aapt package -f -m --auto-add-overlay $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/fengche.ap_" --extra-packages "$extra"
