package com.bellator.ljyh.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** The screens nothing starts stay in the build, and registered, and the README's "Not reachable" names each. */
@RunWith(RobolectricTestRunner.class)
public class NotReachableTest {

    @Test
    public void screensNothingStartsStayCompiledAndNamed() throws Exception {
        String readme = new String(Files.readAllBytes(Paths.get("README.md")), StandardCharsets.UTF_8);
        String section = readme.substring(readme.indexOf("## Not reachable") + 3);
        section = section.contains("\n## ") ? section.substring(0, section.indexOf("\n## ")) : section;
        Set<String> named = new HashSet<>();
        Matcher m = Pattern.compile("`([A-Za-z_][A-Za-z0-9_]*)`").matcher(section);
        while (m.find()) {
            named.add(m.group(1));
        }
        assertTrue(named.containsAll(Arrays.asList("HomesFragmnet", "HomeFragmnet", "NewsHomeFragmnet", "ScrviewHomesFragment",
                "NeighborhoodFragment", "NewneighborhoodFragment", "NeighborhoodPageFm", "PagerFragment", "MynewFragment", "HomeGoodsFlm")));

        Context context = RuntimeEnvironment.getApplication();
        Set<String> registered = new HashSet<>();
        for (ActivityInfo info : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            registered.add(info.name);
        }
        List<String> missing = new ArrayList<>();
        for (String name : named) {
            List<String> found = compiled(name);
            if (found.size() != 1) {
                missing.add(name + " " + found);
            } else if (Activity.class.isAssignableFrom(Class.forName(found.get(0))) && !registered.contains(found.get(0))) {
                missing.add(name + " not registered");
            }
        }
        assertEquals(new ArrayList<String>(), missing);
    }

    /** The app's compiled classes with this simple name. */
    private static List<String> compiled(String simpleName) throws IOException {
        Path root = Paths.get("target/classes");
        try (Stream<Path> files = Files.walk(root.resolve("com/bellator/ljyh"))) {
            return files.filter(f -> f.getFileName().toString().equals(simpleName + ".class"))
                    .map(f -> root.relativize(f).toString().replace('/', '.').replaceAll("\\.class$", ""))
                    .collect(Collectors.toList());
        }
    }
}
