// Build step (generate-sources): resolves the Android libraries named in the pom Gradle-style (highest
// version of each groupId:artifactId, androidx groups aligned), unpacks their classes onto the class
// path, runs Debian's aapt for R and the resource package, writes Robolectric's test_config.properties,
// and lays out the main sources minus those listed in build/left-out.txt.
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.graph.DependencyNode
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.util.graph.selector.AndDependencySelector
import org.eclipse.aether.util.graph.selector.ExclusionDependencySelector
import org.eclipse.aether.util.graph.selector.OptionalDependencySelector
import org.eclipse.aether.util.graph.selector.ScopeDependencySelector
import org.eclipse.aether.util.graph.version.HighestVersionFilter
import org.eclipse.aether.util.repository.SimpleArtifactDescriptorPolicy
import org.eclipse.aether.util.version.GenericVersionScheme

import groovy.xml.XmlSlurper
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def classesDir = new File(project.build.outputDirectory)
def testClassesDir = new File(project.build.testOutputDirectory)
def work = new File(target, 'android-deps')
work.mkdirs()

def coords = { String key -> (project.properties[key] ?: '').split(',')*.trim().findAll { it } }
def mainLibs = coords('android.libs.main')
def testLibs = coords('android.libs.test')

RepositorySystem system = session.container.lookup(RepositorySystem)
def repoSession = new DefaultRepositorySystemSession(session.repositorySession)
repoSession.dependencyGraphTransformer = null
repoSession.artifactDescriptorPolicy = new SimpleArtifactDescriptorPolicy(true, true)
repoSession.versionFilter = new HighestVersionFilter()
repoSession.dependencySelector = new AndDependencySelector(
        new ScopeDependencySelector('test', 'provided', 'system'),
        new OptionalDependencySelector(), new ExclusionDependencySelector())
// Gradle pins exact ranges such as [1.5.0]; the mirror may lack those old versions, so they are taken as
// plain versions (a missing descriptor is tolerated) and lose to the highest version later.
class ExactRangeManager implements org.eclipse.aether.collection.DependencyManager {
    org.eclipse.aether.collection.DependencyManagement manageDependency(Dependency d) {
        def v = d.artifact.version
        def m = v =~ /^\[([^,\[\]()]+)\]$/
        if (!m.matches()) return null
        def dm = new org.eclipse.aether.collection.DependencyManagement()
        dm.version = m.group(1)
        dm
    }
    org.eclipse.aether.collection.DependencyManager deriveChildManager(org.eclipse.aether.collection.DependencyCollectionContext c) { this }
}
repoSession.dependencyManager = new ExactRangeManager()
def repos = project.remoteProjectRepositories
def scheme = new GenericVersionScheme()
def ver = { String v -> scheme.parseVersion(v) }

// Artifacts Maven itself already puts on the class path win over the graph's.
def mavenGAs = project.artifacts.collect { "${it.groupId}:${it.artifactId}".toString() } as Set

def resolveFile = { String g, String a, String ext, String v ->
    try {
        system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, null)).artifact.file
    } catch (Exception e) {
        null
    }
}
def packagingOf = { String g, String a, String v ->
    def pom = resolveFile(g, a, 'pom', v)
    if (pom == null) return null
    def p = new XmlSlurper().parse(pom).packaging.text()
    p ?: 'jar'
}

def select = { List<String> libs ->
    def collect = new CollectRequest()
    libs.each { collect.addDependency(new Dependency(new DefaultArtifact(it), 'compile')) }
    collect.repositories = repos
    def root = system.collectDependencies(repoSession, collect).root
    Map<String, Set<String>> versions = [:]
    def seen = new IdentityHashMap()
    def walk
    walk = { DependencyNode n ->
        if (seen.containsKey(n)) return
        seen.put(n, true)
        def art = n.artifact
        if (art != null && art.extension != 'pom') {
            versions.computeIfAbsent("${art.groupId}:${art.artifactId}".toString()) { [] as Set } << art.version
        }
        n.children.each { walk(it) }
    }
    walk(root)
    Map<String, String> chosen = [:]
    versions.each { ga, vs -> chosen[ga] = vs.max { ver(it) } }
    // Align each androidx group to its highest version, where the mirror has that version.
    chosen.keySet().groupBy { it.split(':')[0] }.each { g, gas ->
        if (!g.startsWith('androidx.')) return
        def top = gas.collect { chosen[it] }.max { ver(it) }
        gas.each { ga ->
            if (chosen[ga] != top && packagingOf(g, ga.split(':')[1], top) != null) chosen[ga] = top
        }
    }
    chosen
}

def fingerprint = MessageDigest.getInstance('SHA-256')
fingerprint.update((mainLibs + ['|'] + testLibs + ['|'] + (mavenGAs as List).sort()).join(',').bytes)
def depsKey = fingerprint.digest().encodeHex().toString()
def depsMarker = new File(work, 'deps.key')
def manifestPackages = new File(work, 'packages.txt')
def resDirsFile = new File(work, 'resdirs.txt')

def unpackJar
unpackJar = { File jar, File into, String tag ->
    def zip = new ZipFile(jar)
    zip.entries().each { ZipEntry e ->
        if (e.directory) return
        def name = e.name
        if (name.startsWith('META-INF/') && (name ==~ /(?i)META-INF\/[^\/]+\.(SF|RSA|DSA|EC)/ || name == 'META-INF/MANIFEST.MF')) return
        if (name ==~ /META-INF\/[^\/]+\.kotlin_module/) name = "META-INF/${tag}_${name.substring(9)}"
        def out = new File(into, name)
        out.parentFile.mkdirs()
        if (name.startsWith('META-INF/services/') && out.exists()) {
            out.append('\n')
            out.append(zip.getInputStream(e).bytes)
        } else if (!out.exists() || name.startsWith('META-INF/')) {
            out.bytes = zip.getInputStream(e).bytes
        }
    }
    zip.close()
}

def explode = { Map<String, String> chosen, File into, Set<String> skip, List<String> packages, List<String> resDirs ->
    chosen.each { ga, v ->
        if (skip.contains(ga) || mavenGAs.contains(ga)) return
        if (ga.endsWith('-jvm') && chosen.containsKey(ga[0..-5] + '-android')) return
        def (g, a) = ga.split(':')
        def packaging = packagingOf(g, a, v)
        if (packaging == null) throw new IllegalStateException("no POM for $ga:$v")
        if (packaging == 'pom') return
        def ext = packaging == 'aar' ? 'aar' : 'jar'
        def file = resolveFile(g, a, ext, v)
        if (file == null && ext == 'jar') return   // some jar-less modules (e.g. KMP roots)
        if (file == null) throw new IllegalStateException("cannot fetch $ga:$v@$ext")
        def tag = "${g}_${a}".replaceAll(/[^A-Za-z0-9_]/, '_')
        if (ext == 'jar') {
            unpackJar(file, into, tag)
            return
        }
        def aarDir = new File(work, "aar/$tag")
        aarDir.deleteDir()
        aarDir.mkdirs()
        def zip = new ZipFile(file)
        zip.entries().each { ZipEntry e ->
            if (e.directory) return
            def out = new File(aarDir, e.name)
            out.parentFile.mkdirs()
            out.bytes = zip.getInputStream(e).bytes
        }
        zip.close()
        def cj = new File(aarDir, 'classes.jar')
        if (cj.exists()) unpackJar(cj, into, tag)
        new File(aarDir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { unpackJar(it, into, tag + '_' + it.name) }
        def manifest = new File(aarDir, 'AndroidManifest.xml')
        if (manifest.exists()) {
            def pkg = new XmlSlurper().parse(manifest).@package.text()
            if (pkg) packages << pkg
        }
        if (new File(aarDir, 'res').isDirectory()) resDirs << new File(aarDir, 'res').absolutePath
    }
}

if (!depsMarker.exists() || depsMarker.text != depsKey || !manifestPackages.exists()) {
    log.info("android-deps: resolving ${mainLibs.size()} main and ${testLibs.size()} test libraries")
    def mainChosen = select(mainLibs)
    def testChosen = select(mainLibs + testLibs)
    List<String> packages = []
    List<String> resDirs = []
    explode(mainChosen, classesDir, [] as Set, packages, resDirs)
    def mainSet = mainChosen.keySet()
    explode(testChosen.findAll { !mainSet.contains(it.key) }, testClassesDir, [] as Set, packages, resDirs)
    manifestPackages.text = packages.unique().join('\n')
    resDirsFile.text = resDirs.join('\n')
    new File(work, 'chosen.txt').text = testChosen.collect { "$it.key:$it.value" }.sort().join('\n')
    depsMarker.text = depsKey
    new File(work, 'aapt.key').delete()
} else {
    log.info('android-deps: libraries unchanged')
}

// ---- aapt: R classes and the resource package -------------------------------------------------
def frameworkRes = new File('/usr/share/android-framework-res/framework-res.apk')
def appRes = new File(base, 'src/main/res')
def appManifest = new File(base, 'src/main/AndroidManifest.xml')
def assetsDir = new File(base, 'src/main/assets')
def rGen = new File(target, 'generated-sources/r')
def apk = new File(work, 'resources.ap_')
def cleanRes = new File(work, 'res-clean')

def digest = MessageDigest.getInstance('SHA-256')
[appManifest, appRes, assetsDir].each { root ->
    if (!root.exists()) return
    if (root.isFile()) { digest.update(root.bytes); return }
    root.eachFileRecurse { f -> if (f.isFile()) { digest.update(f.path.bytes); digest.update(f.bytes) } }
}
digest.update(depsKey.bytes)
def aaptKey = digest.digest().encodeHex().toString()
def aaptMarker = new File(work, 'aapt.key')
if (!aaptMarker.exists() || aaptMarker.text != aaptKey || !apk.exists()) {
    // Attributes the old framework-res.apk knows; newer ones are stripped from library resources.
    def dump = ['aapt', 'dump', 'resources', frameworkRes.path].execute()
    def known = [] as Set
    dump.inputStream.eachLine { line ->
        def m = line =~ /spec resource 0x01[0-9a-f]{6} android:attr\/(\w+)/
        if (m.find()) known << m.group(1)
    }
    dump.waitFor()
    cleanRes.deleteDir()
    def libResDirs = resDirsFile.text.readLines().findAll { it }
    List<String> cleaned = []
    libResDirs.eachWithIndex { String dir, int i ->
        def out = new File(cleanRes, "r$i")
        new File(dir).eachDir { qualified ->
            def vm = qualified.name =~ /-v(\d+)(-|$)/
            if (vm.find() && vm.group(1).toInteger() >= 30) return
            qualified.eachFile { f ->
                def dest = new File(out, "${qualified.name}/${f.name}")
                dest.parentFile.mkdirs()
                if (f.name.endsWith('.xml')) {
                    def text = f.getText('UTF-8')
                    text = text.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    text = text.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                    text = text.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, name -> known.contains(name) ? all : '' }
                    text = text.replaceAll(/(?s)<item\s+name="android:(\w+)"[^>]*>.*?<\/item>/) { all, name -> known.contains(name) ? all : '' }
                    text = text.replaceAll(/<attr\s+name="android:(\w+)"\s*\/>/) { all, name -> known.contains(name) ? all : '' }
                    dest.setText(text, 'UTF-8')
                } else {
                    dest.bytes = f.bytes
                }
            }
        }
        if (out.exists()) cleaned << out.absolutePath
    }
    rGen.deleteDir()
    rGen.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', appManifest.path, '-I', frameworkRes.path, '-J', rGen.path, '-F', apk.path]
    if (appRes.isDirectory()) cmd += ['-S', appRes.path]
    cleaned.each { cmd += ['-S', it] }
    if (assetsDir.isDirectory()) cmd += ['-A', assetsDir.path]
    def pkgs = manifestPackages.text.readLines().findAll { it && it != 'io.enabl3.android.enabl3androidsdk' }.unique()
    if (pkgs) cmd += ['--extra-packages', pkgs.join(':')]
    def proc = cmd.execute()
    def err = new StringBuffer()
    proc.consumeProcessErrorStream(err)
    proc.inputStream.eachLine { }
    if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")
    aaptMarker.text = aaptKey
} else {
    log.info('android-deps: resources unchanged')
}

def testConfig = new File(testClassesDir, 'com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${appManifest.absolutePath}
android_merged_assets=${assetsDir.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=io.enabl3.android.enabl3androidsdk
"""

// ---- sources: src/main/java and stubs/java, minus the left-out list --------------------------------
def leftOutFile = new File(base, 'build/left-out.txt')
def leftOut = leftOutFile.exists() ? leftOutFile.readLines()*.trim().findAll { it && !it.startsWith('#') } as Set : [] as Set
def srcOut = new File(target, 'generated-sources/main-src')
srcOut.deleteDir()
int copied = 0
[[new File(base, 'src/main/java'), ''], [new File(base, 'stubs/java'), 'stubs/java/']].each { root, prefix ->
    if (!root.isDirectory()) return
    root.eachFileRecurse { f ->
        if (!f.isFile() || !(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
        def rel = root.toPath().relativize(f.toPath()).toString()
        if (leftOut.contains(prefix + rel)) return
        def dest = new File(srcOut, prefix + rel)
        dest.parentFile.mkdirs()
        java.nio.file.Files.copy(f.toPath(), dest.toPath())
        copied++
    }
}
log.info("android-deps: ${copied} source files in the build, ${leftOut.size()} left out")
