/*
 * Adds missing erased invoke bridges to compiled classes in a directory, rewriting each class file
 * in place. main walks the tree and passes each .class file's bytes to bridge, which parses the
 * class into a ClassNode. For every kotlin/jvm/functions/FunctionN interface lacking an all-Object
 * invoke, bridge appends one that delegates to a matching Composer-taking invoke. It returns null
 * when nothing was added, so unchanged files are never rewritten.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * A class that implements a @Composable function type, e.g. {@code class X : @Composable (LazyItemScope) -> Unit},
 * is compiled by the Compose compiler plugin (Kotlin 2.2) to implement Function3 with an
 * {@code invoke(Object, Composer, int)} bridge only; the erased {@code invoke(Object, Object, Object)} that
 * Function3's callers call is missing (AbstractMethodError). This adds that bridge to each such class in the
 * given classes directory, delegating to the class's own invoke. Usage: java -cp asm.jar ComposeBridges.java dir
 */
public class ComposeBridges {
    /**
     * Object descriptor, repeated n times to build the erased signature.
     */
    static final String OBJ = "Ljava/lang/Object;";

    public static void main(String[] args) throws IOException {
        int count = 0;
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            // The cast lets the lazy stream drive a for-each loop while files are overwritten
            // during the walk.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] out = bridge(Files.readAllBytes(p));
                if (out != null) { Files.write(p, out); count++; }
            }
        }
        System.out.println("compose-bridges: " + count + " classes bridged");
    }

    static byte[] bridge(byte[] in) {
        ClassNode cn = new ClassNode();
        new ClassReader(in).accept(cn, 0);
        // Interfaces are skipped because a bridge needs a method body.
        if ((cn.access & Opcodes.ACC_INTERFACE) != 0) return null;
        boolean changed = false;
        for (String itf : cn.interfaces) {
            if (!itf.matches("kotlin/jvm/functions/Function\\d+")) continue;
            int n = Integer.parseInt(itf.substring("kotlin/jvm/functions/Function".length()));
            // For Function3 this gives three Object parameters and an Object return.
            String erased = "(" + OBJ.repeat(n) + ")" + OBJ;
            // The last two parameters must be Composer and int, so arity below 2 cannot match, and
            // an existing erased invoke means no bridge is needed.
            if (n < 2 || find(cn.methods, erased) != null) continue;
            MethodNode target = null;
            for (MethodNode m : cn.methods) {
                Type[] a = Type.getArgumentTypes(m.desc);
                if (!m.name.equals("invoke") || (m.access & Opcodes.ACC_STATIC) != 0 || a.length != n
                        || !a[n - 2].getInternalName().equals("androidx/compose/runtime/Composer") || a[n - 1] != Type.INT_TYPE) continue;
                // The first candidate is kept, but any later one with an object return replaces
                // it.
                if (target == null || Type.getReturnType(m.desc).getSort() == Type.OBJECT) target = m;
            }
            if (target == null) continue;
            MethodVisitor mv = cn.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE, "invoke", erased, null, null);
            mv.visitCode();
            mv.visitVarInsn(Opcodes.ALOAD, 0);
            Type[] a = Type.getArgumentTypes(target.desc);
            // For a target taking (LazyItemScope, Composer, int), arguments one and two are cast
            // to their types and argument three is unboxed through Number.intValue.
            for (int i = 0; i < n; i++) {
                mv.visitVarInsn(Opcodes.ALOAD, i + 1);
                if (a[i] == Type.INT_TYPE) {
                    mv.visitTypeInsn(Opcodes.CHECKCAST, "java/lang/Number");
                    mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, "java/lang/Number", "intValue", "()I", false);
                } else if (!a[i].getDescriptor().equals(OBJ)) {
                    mv.visitTypeInsn(Opcodes.CHECKCAST, a[i].getInternalName());
                }
            }
            mv.visitMethodInsn(Opcodes.INVOKEVIRTUAL, cn.name, "invoke", target.desc, false);
            // A void target leaves nothing on the stack, so Unit.INSTANCE is pushed for ARETURN.
            if (Type.getReturnType(target.desc) == Type.VOID_TYPE) mv.visitFieldInsn(Opcodes.GETSTATIC, "kotlin/Unit", "INSTANCE", "Lkotlin/Unit;");
            mv.visitInsn(Opcodes.ARETURN);
            // Zero placeholders are replaced because the writer below uses COMPUTE_MAXS.
            mv.visitMaxs(0, 0);
            mv.visitEnd();
            changed = true;
        }
        if (!changed) return null;
        ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        cn.accept(cw);
        return cw.toByteArray();
    }

    static MethodNode find(List<MethodNode> methods, String desc) {
        // Matches on name and descriptor only; access flags are ignored.
        for (MethodNode m : methods) if (m.name.equals("invoke") && m.desc.equals(desc)) return m;
        return null;
    }
}
