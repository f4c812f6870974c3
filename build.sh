#!/bin/bash
# Run by Maven: fetches the AARs that it can't resolve (their POMs name them as jars), unpacks them
# and links all resources with R's ids. androidx.G:A:V is G:A:V, or A:V if G is A;
# get's third argument replaces the androidx. prefix.
set -e
AARS="activity:1.2.4 annotation:annotation-experimental:1.0.0 appcompat:1.3.1
appcompat:appcompat-resources:1.3.1 arch.core:core-runtime:2.1.0 cardview:1.0.0
constraintlayout:2.0.1 coordinatorlayout:1.1.0 core:1.5.0 cursoradapter:1.0.0 customview:1.0.0
databinding:viewbinding:8.5.2 documentfile:1.0.0 drawerlayout:1.0.0 dynamicanimation:1.0.0
fragment:1.3.6 interpolator:1.0.0 legacy:legacy-support-core-utils:1.0.0
lifecycle:lifecycle-livedata:2.0.0 lifecycle:lifecycle-livedata-core:2.3.1
lifecycle:lifecycle-runtime:2.3.1 lifecycle:lifecycle-viewmodel:2.3.1
lifecycle:lifecycle-viewmodel-savedstate:2.3.1 loader:1.0.0 localbroadcastmanager:1.0.0 print:1.0.0
recyclerview:1.1.0 savedstate:1.1.0 tracing:1.0.0 transition:1.2.0 vectordrawable:1.1.0
vectordrawable:vectordrawable-animated:1.1.0 versionedparcelable:1.1.1 viewpager:1.0.0
viewpager2:1.0.0 test:monitor:1.8.0"
JARS="annotation:1.2.0 arch.core:core-common:2.1.0 collection:1.1.0
constraintlayout:constraintlayout-solver:2.0.1 lifecycle:lifecycle-common:2.3.1"
T=target
get() {
  [[ $1 = *:*:* ]] && a=$1 || a=${1%%:*}:$1
  mvn -q dependency:copy -Dartifact=${3-androidx.}$a$2 -DoutputDirectory=$T/libs
}
if [ ! -e $T/libs/done ]; then
  for a in $AARS; do get $a :aar; done
  for a in $JARS; do get $a; done
  get com.google.android.material:material:1.4.0 :aar ""
  for f in $T/libs/*.jar; do unzip -qo $f -d $T/classes; done
  for f in $T/libs/*.aar; do
    d=${f%.aar}
    unzip -qo $f -d $d
    unzip -qo $d/classes.jar -d $T/classes
    [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
  done
  touch $T/libs/done
fi
PKGS=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/libs/*/AndroidManifest.xml | paste -sd:)
aapt2 compile --dir src/main/res -o $T/app.zip
awk '/ class /{t=$(NF-1)} /static int/{n=$4; if (t=="style") gsub("_",".",n); sub(";","",$6);
  print "id.go.garlatro.plus:" t "/" n " = " $6}' $(find src/main/java -name R.java) > $T/ids.txt
aapt2 link -o $T/app.apk -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay $(printf -- '-R %s ' $T/libs/*.zip $T/app.zip) --java $T/gen --non-final-ids \
  --extra-packages $PKGS --stable-ids $T/ids.txt
# The committed R classes stand.
javac -d $T/classes $(find $T/gen -name R.java | grep -v -e garlatro -e lifecycle/runtime)
